/*
 * Enables the plugin: stores its plugin.yml version, binds the galaxy, abilityes, fly and speed
 * commands to their executors and registers two listeners, each given this plugin.
 */
package welledex.galaxy.galaxy;

import welledex.galaxy.comandos.ComandAbilityes;
import welledex.galaxy.comandos.ComandoFly;
import welledex.galaxy.comandos.ComandoGalaxy;
import welledex.galaxy.comandos.ComandoSpeed;
import welledex.galaxy.events.Bone;
import welledex.galaxy.events.PlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public String version;

	public void onEnable() {
		version = getDescription().getVersion();
		// getCommand gives null for a name missing from plugin.yml's commands, which would make
		// enabling fail here.
		getCommand("galaxy").setExecutor(new ComandoGalaxy(this));
		getCommand("abilityes").setExecutor(new ComandAbilityes(this));
		getCommand("fly").setExecutor(new ComandoFly(this));
		getCommand("speed").setExecutor(new ComandoSpeed(this));
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
		getServer().getPluginManager().registerEvents(new Bone(this), this);
	}
}
