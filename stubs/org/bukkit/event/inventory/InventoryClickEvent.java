// Stand-in for the Bukkit API (stubs/): a click on a slot of the menu a player has open.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	/** Slots of the menu itself are numbered alike in both counts. */
	public int getRawSlot() {
		return slot;
	}

	/** The clicked item; an empty slot holds air. */
	public ItemStack getCurrentItem() {
		ItemStack item = inventory.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
}
