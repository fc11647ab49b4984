package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API's fixed metadata value, owned by a plugin. */
public class FixedMetadataValue implements MetadataValue {
	private final JavaPlugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
		this.value = value;
	}

	public String asString() {
		return String.valueOf(value);
	}
}
