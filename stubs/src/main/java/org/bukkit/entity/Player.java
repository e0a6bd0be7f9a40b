// Stand-in for the Bukkit API: Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    private final String name;
    private final World world;
    private final List<String> permissions;
    private Scoreboard scoreboard = new Scoreboard();

    public Player(String name, World world, List<String> permissions) {
        this.name = name;
        this.world = world;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Fixed values here, where Bukkit reports the player's live state.
     */
    public double getHealth() {
        return 20;
    }

    public double getMaxHealth() {
        return 20;
    }

    public int getLevel() {
        return 0;
    }

    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    /**
     * Only names listed at join count; no defaults or operator status apply.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
