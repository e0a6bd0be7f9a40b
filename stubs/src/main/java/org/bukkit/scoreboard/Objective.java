// Stand-in for the Bukkit API: Objective.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {

    final Map<String, Integer> scores = new HashMap<>();
    DisplaySlot slot;
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Unlike Bukkit, leaves other objectives in the same slot.
     */
    public void setDisplaySlot(DisplaySlot slot) {
        this.slot = slot;
    }

    public Score getScore(String entry) {
        return new Score(scores, entry);
    }
}
