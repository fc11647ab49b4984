package welledex.galaxy.events;

import welledex.galaxy.galaxy.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Listener that poisons a player hit by a bone whose display name, without colour codes, is "Bone
 * Debuff".
 */
public class Bone implements Listener{

	private Main plugin;

	// constructor
	public Bone(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Only player-on-player hits count. Any other attacker or victim leaves the event untouched.
	 */
	@EventHandler
	public void alPegar(EntityDamageByEntityEvent event) {
		//Se obtiene el atacante y al personaje dañado
		Entity damager = event.getDamager();
		Entity dañado = event.getEntity();

		//se verifica si ambos son jugadores y que no estén vacíos
		if (damager != null && dañado != null && damager instanceof Player &&  dañado instanceof Player) {
	        Player jugadorDañado = (Player) dañado;
	        Player jugadorAtacante = (Player) damager;
	        //se obtiene e item de la mano del jugador 

	  		ItemStack item =  jugadorAtacante.getItemInHand();
	  		ItemMeta meta = item.getItemMeta();
	  		//se verifica si existe el item y si no es nulo, tiene un nombre diferente al usual y si es un hueso
	  		if (item != null && item.hasItemMeta() && meta.hasDisplayName() && item.getType().equals(Material.BONE)) {
                // sacamos el nombre del item que llevaba el jugador
                // e verifica si el nombre es el que queremos
	  			if (ChatColor.stripColor(meta.getDisplayName()).equals("Bone Debuff")){
	  				//se crea el efecto de veneno con 3 segundos de duración y una leve intensidad
			  		PotionEffect poison = new PotionEffect(PotionEffectType.POISON, 20*3, 1);
			  		//se añade el efecto al jugador
			  		jugadorDañado.addPotionEffect(poison);
	  			}
	  		}
		}
	}
}
