// Stand-in for the Bukkit 1.8 EventHandler annotation.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * This stub lacks Bukkit's priority and ignoreCancelled attributes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
