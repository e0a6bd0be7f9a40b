// Stand-in for the Bukkit API: Scoreboard.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Scoreboard {

    private final Map<String, Objective> objectives = new LinkedHashMap<>();

    /**
     * Ignores criteria and replaces any same-named objective, where Bukkit throws
     * IllegalArgumentException.
     */
    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.put(name, objective);
        return objective;
    }

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    public Objective getObjective(DisplaySlot slot) {
        return objectives.values().stream().filter(objective -> objective.slot == slot).findFirst().orElse(null);
    }

    public Set<String> getEntries() {
        Set<String> entries = new LinkedHashSet<>();
        for (Objective objective : objectives.values()) {
            entries.addAll(objective.scores.keySet());
        }
        return entries;
    }

    public void resetScores(String entry) {
        for (Objective objective : objectives.values()) {
            objective.scores.remove(entry);
        }
    }
}
