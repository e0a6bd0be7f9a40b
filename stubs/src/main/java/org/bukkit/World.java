// Stand-in for the Bukkit API: World.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns every online player, not only those in this world as Bukkit does.
     */
    public List<Player> getPlayers() {
        return List.copyOf(Bukkit.getOnlinePlayers());
    }
}
