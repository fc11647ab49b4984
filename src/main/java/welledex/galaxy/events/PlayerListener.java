package welledex.galaxy.events;

import welledex.galaxy.galaxy.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Marks arrows shot from a bow named "Paralyzer Bow" when they are fired, then applies paralysis
 * effects when a tagged arrow hits a player.
 */
public class PlayerListener implements Listener {

	private Main plugin;

	// Construtor
	public PlayerListener(Main plugin) {
		this.plugin = plugin;
	}
	
	// Aplica veneno cuando nos pegan con un hueso encantado
	// *Al daño recibido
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
	
	// Esete evento se activará cuando nos peguen con la flecha de un arco
	// *Al recibir daño con la flecha de un arco encantado
	@EventHandler
	public void alRecivirDañoArco(EntityDamageByEntityEvent event) {
		//Se obtiene el atacante y al personaje dañado
		Entity damager = event.getDamager();
		Entity dañado = event.getEntity();

		// Only arrows that hit players are handled. Other projectiles and non-player victims pass
		// through unchanged.
		if (damager != null && dañado != null && damager instanceof Arrow &&  dañado instanceof Player) {
			Arrow arrow = (Arrow) damager;
			Player jugadorDañado = (Player) dañado;
			// Comprobamos si tiene la etiqueta especial de la flecha nuestra (GalaxyPlugin)
			// Y si es igual a que queremos
			if (arrow.hasMetadata("GalaxyPlugin")){
				// The key and value must match exactly what alDispararFlecha stores on the arrow.
				// get(0) reads the first value stored under that key.
				if (arrow.getMetadata("GalaxyPlugin").get(0).asString().equals("paralyzer_bow")) {
						// 20*5 = 100 ticks, so all four effects last 5 seconds and expire
						// together.
						PotionEffect slow = new PotionEffect(PotionEffectType.SLOW, 20*5, 100);
				  		PotionEffect jump = new PotionEffect(PotionEffectType.JUMP, 20*5, 128);
				  		PotionEffect blind = new PotionEffect(PotionEffectType.BLINDNESS, 20*5, 7);
				  		PotionEffect nausea = new PotionEffect(PotionEffectType.CONFUSION, 20*5, 7);
				  		jugadorDañado.addPotionEffect(slow);
				  		jugadorDañado.addPotionEffect(jump);
				  		jugadorDañado.addPotionEffect(blind);
				  		jugadorDañado.addPotionEffect(nausea);
					}
			}
		}
	}
	
	// Esete evento se activará cuando disparemos con un arco encantado
	@EventHandler
	public void alDispararFlecha(EntityShootBowEvent event) {
		// Mobs shooting bows are ignored, so only player shots are tagged.
		if (event.getEntity() != null && event.getEntity() instanceof Player){
			// Obtenemos item arco
			ItemStack item =  event.getBow();
			// Comprobamos si exite y si se añadió metada
			if (item != null && item.hasItemMeta()) {
				ItemMeta meta = item.getItemMeta();
				// Both the item type and a custom name are required, so a renamed item of another
				// type is never treated as the bow.
				if (meta.hasDisplayName() && item.getType().equals(Material.BOW)){
					// Comprobamos si es el arco correcto
					if (ChatColor.stripColor(meta.getDisplayName()).equals("Paralyzer Bow")){
						// Si es el arco correcto a partir de el podemos obtener la flecha
						Arrow arrow = (Arrow) event.getProjectile();
						// A esa flecha le ponemos una etiqueta especial con la información "paralyzer_bow"
						// GalaxyPlugin será el nombre del plugin y Plugin saca la información de el plguin
						arrow.setMetadata("GalaxyPlugin", new FixedMetadataValue(plugin, "paralyzer_bow"));
					}
				}
			}
		}
	}
}
