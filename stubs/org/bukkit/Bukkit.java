package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/** Stand-in for the Bukkit API's static access to the running server (stubs/Server). */
public class Bukkit {
	static Server server;

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(holder, size, title);
	}
}
