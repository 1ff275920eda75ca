// Stand-in for the Bukkit 1.8 Listener.
package org.bukkit.event;

public interface Listener {
}
