// Stand-in for the Bukkit API (stubs/): a world keeps its non-air blocks by position.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(x + "," + y + "," + z, Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) {
		if (type == Material.AIR) {
			blocks.remove(x + "," + y + "," + z);
		} else {
			blocks.put(x + "," + y + "," + z, type);
		}
	}

	/**
	 * Only prints the struck block's position; Bukkit spawns a lightning strike and returns it.
	 */
	public void strikeLightning(Location at) {
		Block b = at.getBlock();
		Bukkit.getServer().print("lightning at " + name + " " + b.getX() + " " + b.getY() + " " + b.getZ());
	}
}
