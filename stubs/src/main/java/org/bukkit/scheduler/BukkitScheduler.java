// Stand-in for the Bukkit API: runs tasks on daemon threads, one tick being 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final AtomicInteger ids = new AtomicInteger();
    private final ScheduledExecutorService threads = Executors.newScheduledThreadPool(4, task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        threads.execute(task);
        int id = ids.incrementAndGet();
        return () -> id;
    }

    /**
     * The plugin is ignored, and the returned task cannot be cancelled, unlike Bukkit's.
     */
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        threads.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
        int id = ids.incrementAndGet();
        return () -> id;
    }
}
