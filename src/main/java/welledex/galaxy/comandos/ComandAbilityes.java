/*
 * Handles a player-only command that gives a renamed item chosen by the first argument:
 * "ParalyzerBow" gives a bow and "debuff" gives a bone. With no argument it prints a usage list.
 * Console senders get a refusal on the server console, and players need operator status or the
 * "galaxyabilities.use" node. Each give path builds a fresh one-item stack, sets its colored
 * display name, adds it to the inventory, drops any leftover at the player's location, then
 * confirms in chat.
 */
package welledex.galaxy.comandos;

import welledex.galaxy.galaxy.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ComandAbilityes implements CommandExecutor{

	 private Main plugin;
	   public ComandAbilityes(Main plugin) {
	      this.plugin = plugin;
	   }

	   /**
	    * The whole body falls through to the single "return true": every outcome has already
	    * answered the sender, so Bukkit adds no usage text.
	    */
	   public boolean onCommand(CommandSender sender, Command Comando, String commandLabel, String[] args) {
	      // The Player cast and the inventory work below need a player, so any other sender is
	      // refused and the message goes to the console sender.
	      if (!(sender instanceof Player)) {
	         Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lAbilityes&4&l »&f&l No puedes ejecutar ese comando desde la consola"));
	      } else {
	         Player jugador = (Player)sender;
	         // Operators pass even without the "galaxyabilities.use" node.
	         if(jugador.isOp() || jugador.hasPermission("galaxyabilities.use")){
	        	   // Only args[0] is read and extra arguments are ignored; equalsIgnoreCase means
	        	   // "paralyzerbow" also matches.
	        	   if (args.length > 0) {
	               if (args[0].equalsIgnoreCase("ParalyzerBow")) {
	            	   // A new stack per call, with amount 1, so the meta change below touches
	            	   // only this item.
	            	   ItemStack item = new ItemStack(Material.BOW);
	       			   ItemMeta meta = item.getItemMeta();
	       			   // translateAlternateColorCodes turns each '&' code into the color form the
	       			   // client renders; for example "&a" becomes green and "&l" bold.
	       			   meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&lParalyzer &b&lBow"));
	       			   item.setItemMeta(meta);
	       			// addItem fills free slots. Whatever does not fit is dropped at the player's feet,
	       			// so the message stays true with a full inventory.
	       			for (ItemStack resto : jugador.getInventory().addItem(item).values()) {
	       				jugador.getWorld().dropItem(jugador.getLocation(), resto);
	       			}
	       			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lAbilityes&4&l » &f&lHas recivido un &a&lParalyzer&b&lBow"));
	       		} else if (args[0].equalsIgnoreCase("debuff")) {
	       			ItemStack item2 = new ItemStack(Material.BONE);
	      			ItemMeta meta2 = item2.getItemMeta();
	      			meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lBone &4&lDebuff"));
	      			item2.setItemMeta(meta2);
	      			for (ItemStack resto : jugador.getInventory().addItem(item2).values()) {
	      				jugador.getWorld().dropItem(jugador.getLocation(), resto);
	      			}
	      			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lAbilityes&4&l » &f&lHas recivido un &f&lBone &4&lDebuff"));
	       		} else {
	       				// Reached by any first argument other than the two item names.
	       				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lAbilityes&4&l » &f&lEse comando no existe"));
	            }
	         } else {
	            // Shown only when the command has no arguments; it lists the two accepted
	            // subcommands.
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&m----------------------------------------"));
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l           Galaxy Plugin                "));
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l            ABILITYES                 "));
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /abilityes ParalyzerBow         "));
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /abilityes debuff        "));
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&m----------------------------------------"));
	         }
	         }else{
	        	 // Reached when the player is neither an operator nor holds "galaxyabilities.use".
	        	 jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lAbilityes&4&l » &f&lNo puedes ejecutar ese permiso"));
	         }
	      }
	      return true;
	   }
	
}
