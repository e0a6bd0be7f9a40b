// Stand-in for the Bukkit API: BukkitTask.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public class BukkitTask {

    private final Runnable runnable;
    private final long period;
    private long next;

    BukkitTask(Runnable runnable, long delay, long period) {
        this.runnable = runnable;
        this.period = period;
        this.next = Bukkit.server.tick + delay;
        Bukkit.server.tasks.add(this);
    }

    public void cancel() {
        Bukkit.server.tasks.remove(this);
    }

    /**
     * Runs when due and reschedules; Bukkit's task interface has no such method.
     */
    public void tick(long tick) {
        if (tick >= next) {
            next = tick + period;
            runnable.run();
        }
    }
}
