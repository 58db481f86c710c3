// Stand-in for the Bukkit API (stubs/).
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
