// Stand-in for the Bukkit API (stubs/).
package org.bukkit.entity;

public abstract class Entity {

	public abstract EntityType getType();

	/** The stand-in keeps no loose entities in its worlds, so there is nothing to take away. */
	public void remove() {
	}
}
