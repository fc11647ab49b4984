/*
 * Dispatches a player-only command on its first argument, behind the "supergalaxy.use" permission.
 * Subcommands print menus or fixed info lines, reload the plugin's configuration, toggle flight,
 * toggle long-lasting potion effects, apply an instant heal, or open a 45-slot inventory filled
 * with one potion item. Each toggle decides by presence alone: if hasPotionEffect is true the
 * effect is removed, whatever its level or source; otherwise a fresh effect is added. The plugin
 * instance supplies the reload and the version text, and no state is kept between calls.
 */
package welledex.galaxy.comandos;

import welledex.galaxy.galaxy.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ComandoGalaxy implements CommandExecutor{
	private Main plugin;
	public ComandoGalaxy(Main plugin) {
		this.plugin=plugin;
	}
	/**
	 * Every branch returns true: each has already answered the sender, so Bukkit prints no usage
	 * text.
	 */
	public boolean onCommand(CommandSender sender, Command comando, String CommandLabel, String[] args) {
		// A non-player cannot be cast to Player below, so it gets a console message and an early
		// return.
		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l »&f&l No puedes ejecutar ese comando desde la consola"));
			return true;
		}
		Player jugador = (Player)sender;
		// This one node gates every subcommand, including fly, which here does not check the
		// "fly.use" node that the separate fly command needs.
		if(jugador.hasPermission("supergalaxy.use")){
			// Returning here keeps args[0] from being read on an empty array, which would throw
			// ArrayIndexOutOfBoundsException.
			if(args.length<=0){
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lUsa /Galaxy Help para ver los comandos"));
				return true;
			}
			// Matching ignores case and reads only args[0]; the first equal name in the chain
			// wins, and unknown names fall to the final else.
			if(args[0].equalsIgnoreCase("help")){
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&m----------------------------------------"));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l           Galaxy Plugin                "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l            INTRODUCTION                "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy proposite               "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy effect                 "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy maker                   "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy version                 "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy key                     "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy reload                  "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&l        /galaxy pots                  "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&m----------------------------------------"));
				return true;
			}else if(args[0].equalsIgnoreCase("reload")){
				plugin.reloadConfig();
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lReload Complete"));
			}else if(args[0].equalsIgnoreCase("effect")){
				// Menu of the effect subcommands; "fly" is handled further down but appears in
				// neither this menu nor the help menu.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&m----------------------------------------"));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l           Galaxy Plugin                "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&l            INTRODUCTION                  "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l        /galaxy resistence                 "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l        /galaxy str                   "));	
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l        /galaxy jump                    "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l        /galaxy heal                    "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l        /galaxy speed                     "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l        /galaxy reload                  "));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&m----------------------------------------"));
			}else if(args[0].equalsIgnoreCase("fly")){
				// The flight flag is flipped from its current value, the same toggle the separate
				// fly command performs.
				if(jugador.getAllowFlight()){
					jugador.setAllowFlight(false);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lFly &c&l DISABLED"));
				}else{
					jugador.setAllowFlight(true);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lFly &a&l ENABLED"));
				}
					
			}else if(args[0].equalsIgnoreCase("resistence")){
				// Any resistance effect counts, so one granted elsewhere at another level is also
				// removed rather than replaced.
				if(jugador.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)){
					jugador.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lRESISTANCE &c&lDESACTIVATED"));	
				}else{
					// 999999999 ticks at 20 ticks per second is about 50 million seconds.
					// Amplifiers count from 0, so 2 is level III.
					jugador.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999999, 2));
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lRESISTANCE &A&lACTIVATED"));	
				}
			}else if(args[0].equalsIgnoreCase("str")){
				if(jugador.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
					jugador.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lSTRENGHT &c&lDESACTIVATED"));		
				}else{
					// Same presence toggle as resistance; amplifier 2 gives Strength III for the
					// same long duration.
					jugador.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 2));
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lSTRENGHT &A&lACTIVATED"));	
				}
			}else if(args[0].equalsIgnoreCase("speed")){
				if(jugador.hasPotionEffect(PotionEffectType.SPEED)){
					jugador.removePotionEffect(PotionEffectType.SPEED);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lSPEED &c&lDESACTIVATED"));	
				}else{
					// Amplifier 4 is Speed V. Because the check above ignores level, this branch
					// also removes the Speed II from the separate speed command, and that command
					// likewise removes this one.
					jugador.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 4));
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lSPEED &A&lACTIVATED"));	
				}
			}else if(args[0].equalsIgnoreCase("pots")){
				// A null holder ties the inventory to no block or entity; size 45 is five rows of
				// nine, and the colored title is shown at the top.
				Inventory inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&',"&d&lPots"));
				// Fill every slot with the same potion item (id 373, data 16421)
				ItemStack potas = new ItemStack(373, 1, (short) 16421);
				// Indices 0 through 44 cover exactly the 45 slots created above, so no slot stays
				// empty.
				for(int i=0;i<45;i++){
					inv.setItem(i, potas);	
				}
				// Returns right after opening, like help, while the other branches fall through to
				// the shared return at the end.
				jugador.openInventory(inv);
				return true;
			}else if(args[0].equalsIgnoreCase("key")){
				// Sends a fixed text; nothing is checked or looked up.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lThis PLUGIN have licence &4&l| &a&lYES &4&l| &e&lLicence &c&l&lXXXX-XXXX-XXXX"));
			}else if(args[0].equalsIgnoreCase("version")){
				// The version text comes from the plugin instance's version field, joined onto the
				// prefix.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lMy version is "+plugin.version));
			}else if(args[0].equalsIgnoreCase("heal")){
				// HEAL acts once when applied, so the 10-tick duration plays little part;
				// amplifier 1 is level II. It is not a toggle and can be repeated.
				jugador.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 10, 1));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lHealeth &a&lCorrectly"));
			}else if(args[0].equalsIgnoreCase("jump")){
				if(jugador.hasPotionEffect(PotionEffectType.JUMP)){
					jugador.removePotionEffect(PotionEffectType.JUMP);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lJump &c&lDESACTIVATED"));
				}else{
					// Amplifier 10 is Jump Boost level XI, with the same long duration as the
					// other toggles.
					jugador.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999999, 10));
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lJump &A&lACTIVATED"));
				}
			}else if(args[0].equalsIgnoreCase("maker")){
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lMy maker is Nebulon"));
			}else if(args[0].equalsIgnoreCase("proposite")){
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lMy proposite is help to the Moderator or Nebulon!!!"));
			}else{
				// Any first argument not matched above, including misspellings of listed
				// subcommands, ends here.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &f&lEse comando no existe."));
			}
		}else{
			// Players without "supergalaxy.use" get this whatever arguments they passed.
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lGalaxyPlugin&4&l » &C&L You not have permissions for this."));
		}
		// Shared exit for the branches that did not return early; returning true keeps Bukkit from
		// printing usage text.
		return true;
	}
	
}
