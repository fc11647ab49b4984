package org.bukkit.command;

/** Stand-in for the Bukkit API's command sender: a player or the console. */
public interface CommandSender {
	void sendMessage(String text);
}
