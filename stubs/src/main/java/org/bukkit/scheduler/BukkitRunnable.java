// Stand-in for the Bukkit API: BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
        return new BukkitTask(this, delay, period);
    }
}
