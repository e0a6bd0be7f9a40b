// Stand-in for the Bukkit API: GameMode.
package org.bukkit;

public enum GameMode {
    SURVIVAL
}
