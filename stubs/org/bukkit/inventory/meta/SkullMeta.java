// Stand-in for the Bukkit API (stubs/): the meta of a head, naming whose face it shows.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String name) {
		owner = name;
	}

	@Override
	public SkullMeta clone() {
		return (SkullMeta) super.clone();
	}
}
