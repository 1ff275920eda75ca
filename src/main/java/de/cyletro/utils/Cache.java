/*
 * Records solved players by name in cache.yml. addPlayer writes true, saves, then schedules a task
 * that writes false after Settings.CacheResetInMinutes. checkPlayer reads that flag, so Join skips
 * the captcha while it holds. Each instance loads the file once when constructed.
 */
package de.cyletro.utils;

import de.cyletro.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Cache {
	
	Config config;

	File ordner = new File("plugins//LordCaptcha");
	File file = new File("plugins//LordCaptcha//cache.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);	
	
	/**
	 * Creates the folder and an empty file only if the file is absent.
	 */
	public void create() {
		if (!file.exists()) {
			try {
				ordner.mkdir();
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void addPlayer(final Player p) {
		config = new Config();
		cfg.set(p.getName(), true);
		try {
			cfg.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// clears the entry again after the configured number of minutes (20 ticks per second)
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
			
			@Override
			public void run() {
				// With the default 15 minutes, this runs 20 × 60 × 15 = 18000 ticks after the
				// save.
				cfg.set(p.getName(), false);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}, 20L * 60L * config.getInt("Settings.CacheResetInMinutes"));
	}
	
	public boolean checkPlayer(Player p) {
		// Names never written read as false, so new players get a captcha.
		if (cfg.getBoolean(p.getName())) {
			return true;
		} else {
			return false;
		}
	}

}
