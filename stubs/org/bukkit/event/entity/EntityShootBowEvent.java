package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API's event of an entity shooting a bow. */
public class EntityShootBowEvent {
	private final Entity entity;
	private final ItemStack bow;
	private final Entity projectile;

	public EntityShootBowEvent(Entity entity, ItemStack bow, Entity projectile) {
		this.entity = entity;
		this.bow = bow;
		this.projectile = projectile;
	}

	public Entity getEntity() {
		return entity;
	}

	public ItemStack getBow() {
		return bow;
	}

	public Entity getProjectile() {
		return projectile;
	}
}
