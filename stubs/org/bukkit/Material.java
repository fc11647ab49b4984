package org.bukkit;

/** Stand-in for the Bukkit API's item types, with the ids that the plugin uses. */
public enum Material {
	AIR(0), BOW(261), BONE(352), POTION(373);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
