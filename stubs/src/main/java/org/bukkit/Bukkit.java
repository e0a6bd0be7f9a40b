// Stand-in for the Bukkit API: Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    public static Server server;

    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    /**
     * Fixed at 20 here; Bukkit returns the server's configured player limit.
     */
    public static int getMaxPlayers() {
        return 20;
    }
}
