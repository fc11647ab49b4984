/*
 * A class here, though Bukkit's Player is an interface; each state change is also logged through
 * the server.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for the Bukkit API's player: keeps what it was sent and its state, and prints each
 * change as "* NAME: what". Permissions: an operator has every node, others none.
 */
public class Player extends Entity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	public Inventory opened;
	private final Server server;
	private final String name;
	private final Inventory inventory = new Inventory(this, 36, "inventory");
	private boolean op;
	private boolean allowFlight;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public void sendMessage(String text) {
		messages.add(text);
		server.say("[" + name + "] " + text);
	}

	public void change(String what) {
		server.say("* " + name + ": " + what);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String node) {
		// Ignores the node: here it answers with op status alone, where Bukkit also honours
		// permission defaults and grants.
		return op;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		change("flight " + (allowFlight ? "on" : "off"));
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		change("effect " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		change("effect " + type + " removed");
	}

	public World getWorld() {
		return server.world;
	}

	public Location getLocation() {
		return new Location(this);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The hand is slot 0; an empty hand holds air. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void openInventory(Inventory inventory) {
		opened = inventory;
		change("opened " + inventory);
	}
}
