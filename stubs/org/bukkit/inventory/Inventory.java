// Stand-in for the Bukkit API (stubs/): a titled row of slots; air leaves a slot empty.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final String title;
	private final ItemStack[] slots;

	public Inventory(String title, int size) {
		this.title = title;
		this.slots = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = empty(item) ? null : item;
	}

	public void clear() {
		java.util.Arrays.fill(slots, null);
	}

	static boolean empty(ItemStack item) {
		return item == null || item.getType() == Material.AIR;
	}
}
