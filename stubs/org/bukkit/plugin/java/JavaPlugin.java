// Stand-in for the Bukkit 1.8 JavaPlugin: the plug-in's main class, created once by the server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin loaded;

	public JavaPlugin() { loaded = this; }
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(loaded); }
}
