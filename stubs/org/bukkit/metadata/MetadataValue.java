package org.bukkit.metadata;

/** Stand-in for the Bukkit API's metadata value. */
public interface MetadataValue {
	String asString();
}
