// Stand-in for the Bukkit API (stubs/): a titled list of entries, one score per entry text.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	private final Scoreboard board;
	private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
	private String displayName;
	private DisplaySlot slot;

	Objective(Scoreboard board) {
		this.board = board;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	/** Takes the slot from any other objective of the board that holds it. */
	public void setDisplaySlot(DisplaySlot value) {
		Objective holder = board.getObjective(value);
		if (holder != null) {
			holder.slot = null;
		}
		slot = value;
	}

	public Score getScore(String entry) {
		return new Score(scores, entry);
	}

	/** The entries from the highest score down. */
	public List<String> lines() {
		List<String> lines = new ArrayList<String>(scores.keySet());
		lines.sort((a, b) -> scores.get(b) - scores.get(a));
		return lines;
	}
}
