/*
 * Wraps config.yml. create writes default settings only when the file does not exist yet. Each
 * Config loads the file once when constructed. getString turns & colour codes into § and fills in
 * %text%.
 */
package de.cyletro.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	File ordner = new File("plugins//LordCaptcha");
	File file = new File("plugins//LordCaptcha//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void create() {
		if (!file.exists()) {
			try {
				ordner.mkdir();
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// The defaults enable only GUIClick mode, with a 5-letter text length and a 15-minute
			// cache reset.
			cfg.set("Settings.Permission", "lordcaptcha.bypass");
			cfg.set("Settings.Textlength", 5);
			cfg.set("Settings.CacheResetInMinutes", 15);
			cfg.set("Messages.Success", "&aSuccessfully done the captcha!");
			cfg.set("Messages.noSuccess", "&cWrong! Try again!");
			cfg.set("Messages.TextCaptcha", "&aPlease write &6%text%");
			cfg.set("CaptchaMode.GUIClick", true);
			cfg.set("CaptchaMode.Text", false);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	public String getString(String path, String text) {
		// For example, "&aPlease write &6%text%" with text "abcde" becomes "§aPlease write
		// §6abcde".
		return cfg.getString(path).replaceAll("&", "§").replaceAll("%text%", text);
	}
	
	public int getInt(String path) {
		// Paths that are absent read as 0 here and as false in getBoolean.
		return cfg.getInt(path);
	}
	
	public boolean getBoolean(String path) {
		return cfg.getBoolean(path);
	}
	
}
