// Stand-in for the Bukkit API (stubs/).
package org.bukkit.scoreboard;

public enum DisplaySlot {
	PLAYER_LIST, SIDEBAR
}
