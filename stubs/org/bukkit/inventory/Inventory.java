package org.bukkit.inventory;

import java.util.HashMap;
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

	/** Each item goes to the first empty slot; those that find none are handed back by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		// Unlike Bukkit, items never merge into matching stacks; each one takes a whole empty
		// slot.
		for (int n = 0; n < items.length; n++) {
			left.put(n, items[n]);
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = items[n];
					holder.change("item " + items[n]);
					left.remove(n);
					break;
				}
			}
		}
		return left;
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
