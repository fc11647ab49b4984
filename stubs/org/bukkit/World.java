package org.bukkit;

import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API's world: an item dropped shows as a change at the player's place. */
public class World {
	public void dropItem(Location location, ItemStack item) {
		location.player.change("dropped " + item);
	}
}
