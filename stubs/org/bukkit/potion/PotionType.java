// Stand-in for the Bukkit API (stubs/): potion kinds with the data value of their item.
package org.bukkit.potion;

public enum PotionType {
	SPEED(2), INSTANT_HEAL(5);

	private final int damageValue;

	PotionType(int damageValue) {
		this.damageValue = damageValue;
	}

	public int getDamageValue() {
		return damageValue;
	}
}
