// Stand-in for PlaceholderAPI with no expansion: text comes back unchanged.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

    public static String setPlaceholders(Player player, String text) {
        return text;
    }
}
