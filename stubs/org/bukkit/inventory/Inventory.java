package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API's inventory: numbered slots, empty when null. */
public class Inventory {
	private final Player holder;
	private final ItemStack[] slots;
	private final String title;

	public Inventory(Player holder, int size, String title) {
		this.holder = holder;
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/** Each item goes to the first empty slot; one that finds none is left out. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					holder.change("item " + item);
					break;
				}
			}
		}
	}

	/** The title, the size and what the slots hold, as "item x count". */
	public String toString() {
		Map<String, Integer> counts = new LinkedHashMap<>();
		for (ItemStack item : slots) {
			counts.merge(String.valueOf(item), 1, Integer::sum);
		}
		StringBuilder text = new StringBuilder(title + " (" + slots.length + " slots):");
		counts.forEach((item, count) -> text.append(" ").append(item).append(" x").append(count));
		return text.toString();
	}
}
