// Stand-in for the Bukkit API (stubs/): a potion of a kind and level, made into potion items.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;

	public Potion(PotionType type) {
		this(type, 1);
	}

	/** The API takes level 1 or 2 alone. */
	public Potion(PotionType type, int level) {
		if (level < 1 || level > 2) {
			throw new IllegalArgumentException("Level must be 1 or 2");
		}
		this.type = type;
		this.level = level;
	}

	/** amount potions; the data value holds the kind in its low bits and the level above them. */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(Material.POTION, amount, (short) (type.getDamageValue() | (level - 1) << 5));
	}
}
