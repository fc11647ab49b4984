package org.bukkit.potion;

/** Stand-in for the Bukkit API's potion effect: a type, its ticks and its amplifier. */
public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	public String toString() {
		return type + " " + duration + " ticks amplifier " + amplifier;
	}
}
