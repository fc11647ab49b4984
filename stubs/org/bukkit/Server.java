/*
 * A class here, though Bukkit's Server is an interface, and its run and player methods have no
 * Bukkit counterpart.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server, which no registry here serves: it loads the plugin that
 * plugin.yml names and plays typed lines (see the README) as players, the console and their hits.
 */
public class Server {
	public final List<String> log = new ArrayList<>();
	public final JavaPlugin plugin;
	public final World world = new World();
	private final PrintStream out = new PrintStream(System.out, true, "UTF-8");
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = text -> say("[console] " + text);

	public Server() throws Exception {
		Bukkit.server = this;
		plugin = JavaPlugin.load(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line);
			} catch (Exception e) {
				server.say("[server] " + e);
			}
		}
	}

	/** NAME /command args, console command args, op NAME, NAME hits OTHER, NAME shoots OTHER. */
	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words.length < 2) {
			say("[server] Unknown line: " + line);
		} else if (words[0].equals("op")) {
			player(words[1]).setOp(true);
		} else if (words[0].equals("console")) {
			command(console, words[1], Arrays.copyOfRange(words, 2, words.length));
		} else if (words[1].startsWith("/")) {
			command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else if (words[1].equals("hits")) {
			pluginManager.callEvent(new EntityDamageByEntityEvent(player(words[0]), player(words[2])));
		} else if (words[1].equals("shoots")) {
			Player shooter = player(words[0]);
			Arrow arrow = new Arrow();
			pluginManager.callEvent(new EntityShootBowEvent(shooter, shooter.getItemInHand(), arrow));
			pluginManager.callEvent(new EntityDamageByEntityEvent(arrow, player(words[2])));
		} else {
			say("[server] Unknown line: " + line);
		}
	}

	private void command(CommandSender sender, String label, String[] args) {
		Command command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			// An unknown label goes only to the log here; a real server tells the sender.
			say("[server] Unknown command: " + label);
		} else {
			command.execute(sender, label, args);
		}
	}

	public Player player(String name) {
		// Any name makes a player on first use; Bukkit's getPlayer gives null for one not online.
		return players.computeIfAbsent(name, n -> new Player(this, n));
	}

	public void say(String line) {
		log.add(line);
		out.println(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}
}
