// Stand-in for the Bukkit 1.8 scheduler: delayed tasks run when the server's ticks reach them.
package org.bukkit.scheduler;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long now;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(new SimpleEntry<>(now + delay, task));
	}

	/**
	 * Time moves only when tick is called, and a task added during a tick waits at least until the
	 * next tick.
	 */
	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			now++;
			for (Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
				if (task.getKey() <= now) {
					tasks.remove(task);
					task.getValue().run();
				}
			}
		}
	}
}
