/*
 * Stores four named teleport points (SG, 1vs1, MC, KF) in one YAML file under
 * plugins/Lobby-System. Each setter copies a player's current position and facing into its
 * section, and each getter reads a section back into a Location. Nothing is kept in memory: every
 * call reloads the file from disk and every setter saves it at once, so a change shows up on the
 * next read. createNavigator fills all four sections with placeholder text, and Main calls it only
 * when getNavigator reports that the file is absent.
 */
package de.cyletro.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Navigator {
	
	/**
	 * Creates the folder and file if needed, then writes the text "null" into all 24 keys (four
	 * sections, six fields each), overwriting any values already stored there.
	 */
	public static void createNavigator(){
		File ordner = new File("plugins//Lobby-System");
		File file = new File("plugins//Lobby-System//Navigator.yml");
		if(!ordner.exists()){
			ordner.mkdirs();
		}
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// A file that was just created is empty and loads as an empty configuration.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set("SG.X", "null");
		cfg.set("SG.Y", "null");
		cfg.set("SG.Z", "null");
		cfg.set("SG.World", "null");
		cfg.set("SG.Yaw", "null");
		cfg.set("SG.Pitch", "null");

		cfg.set("1vs1.X", "null");
		cfg.set("1vs1.Y", "null");
		cfg.set("1vs1.Z", "null");
		cfg.set("1vs1.World", "null");
		cfg.set("1vs1.Yaw", "null");
		cfg.set("1vs1.Pitch", "null");

		cfg.set("MC.X", "null");
		cfg.set("MC.Y", "null");
		cfg.set("MC.Z", "null");
		cfg.set("MC.World", "null");
		cfg.set("MC.Yaw", "null");
		cfg.set("MC.Pitch", "null");

		cfg.set("KF.X", "null");
		cfg.set("KF.Y", "null");
		cfg.set("KF.Z", "null");
		cfg.set("KF.World", "null");
		cfg.set("KF.Yaw", "null");
		cfg.set("KF.Pitch", "null");

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only checks that the file exists, not that it holds any points.
	 */
	public static boolean getNavigator(){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		if(file.exists()){
			return true;
		}else{
			return false;
		}
		
		
	}

	/**
	 * Reloads the whole file before changing only the SG keys, so the other three points already
	 * saved are kept when it is written back.
	 */
	public static void setSG(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		cfg.set("SG.X", loc.getX());
		cfg.set("SG.Y", loc.getY());
		cfg.set("SG.Z", loc.getZ());
		cfg.set("SG.World", loc.getWorld().getName());
		cfg.set("SG.Yaw", loc.getYaw());
		cfg.set("SG.Pitch", loc.getPitch());

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same pattern as setSG for the 1vs1 section; the world is stored by name and resolved again
	 * when read.
	 */
	public static void set1vs1(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set("1vs1.X", loc.getX());
		cfg.set("1vs1.Y", loc.getY());
		cfg.set("1vs1.Z", loc.getZ());
		cfg.set("1vs1.World", loc.getWorld().getName());
		cfg.set("1vs1.Yaw", loc.getYaw());
		cfg.set("1vs1.Pitch", loc.getPitch());

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the MC section: X, Y and Z as doubles, yaw and pitch as floats, world as its name.
	 */
	public static void setMolecraft(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set("MC.X", loc.getX());
		cfg.set("MC.Y", loc.getY());
		cfg.set("MC.Z", loc.getZ());
		cfg.set("MC.World", loc.getWorld().getName());
		cfg.set("MC.Yaw", loc.getYaw());
		cfg.set("MC.Pitch", loc.getPitch());

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	 /**
	  * Writes the KF section in the same six-field layout.
	  */
	 public static void setKnockbackFFA(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set("KF.X", loc.getX());
		cfg.set("KF.Y", loc.getY());
		cfg.set("KF.Z", loc.getZ());
		cfg.set("KF.World", loc.getWorld().getName());
		cfg.set("KF.Yaw", loc.getYaw());
		cfg.set("KF.Pitch", loc.getPitch());

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Starts from the player's current location and replaces the coordinates, yaw, pitch and world
	 * with stored values. While a key still holds the placeholder text rather than a number,
	 * getDouble returns its default of 0, so that field becomes 0.
	 */
	public static Location getSG(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		loc.setX(cfg.getDouble("SG.X"));
		loc.setY(cfg.getDouble("SG.Y"));
		loc.setZ(cfg.getDouble("SG.Z"));
		// Yaw and pitch were saved as floats but are read back through getDouble and narrowed to
		// float again.
		loc.setYaw((float) cfg.getDouble("SG.Yaw"));
		loc.setPitch((float) cfg.getDouble("SG.Pitch"));
		// The world is looked up by its stored name through Bukkit.getWorld, and whatever that
		// returns is set on the location.
		loc.setWorld(Bukkit.getWorld(cfg.getString("SG.World")));
		
		return loc;
	}
	
	/**
	 * Same read as getSG, taken from the 1vs1 section.
	 */
	public static Location get1vs1(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		loc.setX(cfg.getDouble("1vs1.X"));
		loc.setY(cfg.getDouble("1vs1.Y"));
		loc.setZ(cfg.getDouble("1vs1.Z"));
		loc.setYaw((float) cfg.getDouble("1vs1.Yaw"));
		loc.setPitch((float) cfg.getDouble("1vs1.Pitch"));
		loc.setWorld(Bukkit.getWorld(cfg.getString("1vs1.World")));
		
		return loc;
	}
	
	/**
	 * Reads the MC section written by setMolecraft.
	 */
	public static Location getMolecraft(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		loc.setX(cfg.getDouble("MC.X"));
		loc.setY(cfg.getDouble("MC.Y"));
		loc.setZ(cfg.getDouble("MC.Z"));
		loc.setYaw((float) cfg.getDouble("MC.Yaw"));
		loc.setPitch((float) cfg.getDouble("MC.Pitch"));
		loc.setWorld(Bukkit.getWorld(cfg.getString("MC.World")));
		
		return loc;
	}
	
	/**
	 * Reads the KF section written by setKnockbackFFA.
	 */
	public static Location getKnockbackFFA(Player p){
		File file = new File("plugins//Lobby-System//Navigator.yml");
		Location loc = p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		loc.setX(cfg.getDouble("KF.X"));
		loc.setY(cfg.getDouble("KF.Y"));
		loc.setZ(cfg.getDouble("KF.Z"));
		loc.setYaw((float) cfg.getDouble("KF.Yaw"));
		loc.setPitch((float) cfg.getDouble("KF.Pitch"));
		loc.setWorld(Bukkit.getWorld(cfg.getString("KF.World")));
		
		return loc;
	}
}
