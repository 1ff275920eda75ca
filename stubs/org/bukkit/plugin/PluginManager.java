// Stand-in for the Bukkit 1.8 PluginManager: hands each event to the @EventHandler methods whose parameter fits.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) handlers.add(new SimpleEntry<>(listener, m));
		}
	}

	public void callEvent(Event event) {
		// Handlers run in registration order, cancelled events included; Bukkit orders them by
		// priority.
		for (Entry<Listener, Method> h : handlers) {
			if (!h.getValue().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.getValue().invoke(h.getKey(), event);
			} catch (Exception e) {
				// as a server does: the fault is logged and the other handlers still run
				System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + h.getKey().getClass().getName());
				e.printStackTrace();
			}
		}
	}
}
