package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.metadata.MetadataValue;

/** Stand-in for the Bukkit API's entity: what it keeps is its metadata. */
public class Entity {
	private final Map<String, List<MetadataValue>> metadata = new HashMap<>();

	public void setMetadata(String key, MetadataValue value) {
		// Repeated setMetadata appends here; Bukkit replaces the same plugin's value.
		metadata.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public List<MetadataValue> getMetadata(String key) {
		return metadata.getOrDefault(key, new ArrayList<>());
	}
}
