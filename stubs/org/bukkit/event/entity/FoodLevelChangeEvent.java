// Stand-in for the Bukkit 1.8 FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
}
