// Stand-in for the Bukkit API: Server.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Server {

    public final World world = new World("world");
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final List<BukkitTask> tasks = new ArrayList<>();
    public JavaPlugin plugin;
    public long tick;
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Not in Bukkit's Server interface; each call advances one tick and runs due tasks.
     */
    public void tick() {
        tick++;
        for (BukkitTask task : new ArrayList<>(tasks)) {
            task.tick(tick);
        }
    }
}
