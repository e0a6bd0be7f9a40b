// Stand-in for the Bukkit API: DisplaySlot.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
