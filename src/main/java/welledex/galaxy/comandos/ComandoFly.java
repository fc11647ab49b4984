/*
 * Toggles whether the sending player may fly, behind the "fly.use" permission, and reports the new
 * state in chat. Console senders are refused on the console and the method returns early, so the
 * Player cast is reached only for players.
 */
package welledex.galaxy.comandos;

import welledex.galaxy.galaxy.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ComandoFly implements CommandExecutor{
	private Main plugin;
	public ComandoFly(Main plugin) {
		this.plugin=plugin;
	}

	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lFLY&4&l »&f&l No puedes ejecutar ese comando desde la consola"));
			return true;
		}
		Player jugador = (Player)sender;
		if(jugador.hasPermission("fly.use")){
			// The new value is the opposite of the current one, so repeated calls alternate; the
			// arguments are never read.
			if(jugador.getAllowFlight()){
				jugador.setAllowFlight(false);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lFLY&4&l » &f&lFly &c&l DISABLED"));
			}else{
				jugador.setAllowFlight(true);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lFLY&4&l » &f&lFly &a&l ENABLED"));
			}
		}else{
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lFLY&4&l » &f&lYou not have permission"));
		}
		return true;
	}
	
}
