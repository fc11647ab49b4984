package org.bukkit.potion;

/** Stand-in for the Bukkit API's potion effect types that the plugin uses. */
public enum PotionEffectType {
	BLINDNESS, CONFUSION, DAMAGE_RESISTANCE, HEAL, INCREASE_DAMAGE, JUMP, POISON, SLOW, SPEED
}
