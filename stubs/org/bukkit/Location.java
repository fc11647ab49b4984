package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API's location: the place where a player stands. */
public class Location {
	public final Player player;

	public Location(Player player) {
		this.player = player;
	}
}
