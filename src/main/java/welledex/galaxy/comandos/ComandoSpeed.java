/*
 * Toggles a Speed II potion effect on the sending player, behind the "speed.use" permission.
 * Console senders get a message on the console, and players without the node get a refusal in
 * chat; the arguments are never read.
 */
package welledex.galaxy.comandos;

import welledex.galaxy.galaxy.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ComandoSpeed  implements CommandExecutor{

	private Main plugin;
	public ComandoSpeed(Main plugin) {
		this.plugin=plugin;
	}
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		// Unlike the fly command, this branch does not return early. The final "return true"
		// covers both paths.
		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lSpeed&4&l »&f&l No puedes ejecutar ese comando desde la consola"));
		}else{
			Player jugador = (Player)sender;
			if(jugador.hasPermission("speed.use")){
				// Presence of any Speed effect leads to removal, so this also clears the level V
				// effect from the galaxy speed subcommand instead of adding level II.
				if(jugador.hasPotionEffect(PotionEffectType.SPEED)){
					jugador.removePotionEffect(PotionEffectType.SPEED);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lSpeed&4&l »&B&lSPEED II &c&lDESACTIVATED"));
				}else{
					// 999999999 ticks is about 50 million seconds at 20 ticks per second;
					// amplifier 1 is level II, which matches the SPEED II text.
					jugador.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lSpeed&4&l »&B&lSPEED II &a&lACTIVATED"));	
				}	
			}else{
				// Reached only by players; the console case was handled in the outer branch.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lSpeed&4&l »&c&lNO TIENES PERMISO PARA EJECUTAR ESTE COMANDO"));
			
			}
		}
		return true;
	}

}
