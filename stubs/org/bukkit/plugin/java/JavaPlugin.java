package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's plugin base class, and its loader. */
public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private PluginDescriptionFile description;
	private Server server;
	private Object config;

	/** Reads plugin.yml from the classpath, creates its main class, hands it its part and enables it. */
	public static JavaPlugin load(Server server) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.server = server;
		description.getCommands().forEach((name, command) -> plugin.commands.put(name, new Command((String) command.get("usage"))));
		server.say("[server] Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		// Exact key here; Bukkit lowercases the name and also accepts aliases.
		return commands.get(name);
	}

	/** Rereads plugins/NAME/config.yml when that file exists. */
	public void reloadConfig() {
		File file = new File("plugins/" + description.getName(), "config.yml");
		// A missing file keeps the old config here; Bukkit loads an empty one, with the jar's
		// config.yml as defaults.
		if (file.exists()) {
			try (InputStream stream = new FileInputStream(file)) {
				config = new Yaml().load(stream);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
