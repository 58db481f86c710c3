// Stand-in for the Bukkit API (stubs/): an item lying in the world.
package org.bukkit.entity;

public class Item extends Entity {

	@Override
	public EntityType getType() {
		return EntityType.DROPPED_ITEM;
	}
}
