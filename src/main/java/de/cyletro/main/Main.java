/*
 * Plugin entry point for a lobby server: on enable it stores itself in a static field, registers
 * the event listeners and command executors, makes sure the navigator file exists and creates the
 * Config and Cache stores. It also listens for joins and quits itself and, one tick after either,
 * rebuilds a sidebar scoreboard for every online player showing rank, player count and contact
 * lines. The message prefixes, the plugin instance and the lock list are public static state.
 */
package de.cyletro.main;

import de.cyletro.commands.BuildCMD;
import de.cyletro.commands.CoinsCommands;
import de.cyletro.commands.FlyCMD;
import de.cyletro.commands.IPCMD;
import de.cyletro.commands.NickCMD;
import de.cyletro.commands.SetCMD;
import de.cyletro.listener.BuildListener;
import de.cyletro.listener.Chat;
import de.cyletro.listener.DamageListener;
import de.cyletro.listener.FeedListener;
import de.cyletro.listener.InteractListener;
import de.cyletro.listener.InvClick;
import de.cyletro.listener.InventoryClickListener;
import de.cyletro.listener.InventoryClose;
import de.cyletro.listener.Join;
import de.cyletro.listener.JoinListener;
import de.cyletro.listener.Move;
import de.cyletro.listener.QuitListener;
import de.cyletro.listener.SkinChangeListener;
import de.cyletro.utils.Cache;
import de.cyletro.utils.ChatRanks;
import de.cyletro.utils.Config;
import de.cyletro.utils.Navigator;
import de.cyletro.utils.TablistRanks;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Message prefixes use § colour codes; noPermission is built from prefix once at class load,
	 * so reassigning prefix later does not change it.
	 */
	public static String prefix = "§7[§6Lobby§7] ";
	public static String Coinsprefix = "§7[§6CoinSystem§7] ";
	public static String noPermission = prefix + "§cDazu hast du keine Rechte!";
	
	/**
	 * Assigned in onEnable; null until the plugin has been enabled.
	 */
	public static Main plugin;
	// players who still have to solve the captcha; Join may add one twice, so it is a list
	public static ArrayList<Player> lock = new ArrayList<>();

	@Override
	
	public void onEnable(){
	  // Assigned before anything else so the static instance is already available to the setup
	  // steps that follow.
	  plugin = this;
	  Bukkit.getConsoleSender().sendMessage(prefix + "§aPlugin wurde aktiviert!");
	  register();
	  // Placeholders are written only when the navigator file is missing, so warp points saved
	  // earlier survive restarts.
	  if(!Navigator.getNavigator()){
		  Navigator.createNavigator();
	  }
	  new Config().create();
	  new Cache().create();
	}
	
	/**
	 * Builds a fresh scoreboard for one player on each call instead of updating an existing one;
	 * the sidebar sorts lines by score, highest at the top, so scores 11 down to 0 fix the line
	 * order.
	 */
	public void setScoreboard(Player p){
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		Scoreboard board = sm.getNewScoreboard();
		
		Objective o = board.registerNewObjective("Boy", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		o.setDisplayName("§7» §blobby.example §7«");
		
		// Sidebar entries are keyed by their text, so each blank spacer line uses a different
		// colour code (§a, §b, §c, empty) to stay a separate line.
		o.getScore("§a ").setScore(11);
		
		o.getScore("§cRang:").setScore(10);
		// The first matching permission wins, so a player holding both Prefix.admin and
		// Prefix.owner is shown as Admin; a player with none of these permissions sees Spieler.
		if(p.hasPermission("Prefix.admin")){
			o.getScore("§4Admin").setScore(9);
		}else if(p.hasPermission("Prefix.dev")){
			o.getScore("§bDeveloper").setScore(9);
		}else if(p.hasPermission("Prefix.mod")){
			o.getScore("§cModerator").setScore(9);	
		}else if(p.hasPermission("Prefix.sup")){
			o.getScore("§1Supporter").setScore(9);
		}else if(p.hasPermission("Prefix.build")){
			o.getScore("§6Builder").setScore(9);
		}else if(p.hasPermission("Prefix.owner")){
			o.getScore("§4Owner").setScore(9);
		}else if(p.hasPermission("Prefix.yt")){
			o.getScore("§5YouTuber").setScore(9);
		}else if(p.hasPermission("Prefix.vip+")){
			o.getScore("§ePremiumPlus").setScore(9);
		}else if(p.hasPermission("Prefix.vip")){
			o.getScore("§6Premium").setScore(9);
		}else{
			o.getScore("§8Spieler").setScore(9);
		}

		o.getScore("§b ").setScore(8);
		
		o.getScore("§cOnline: ").setScore(7);
		// The count is read when this runs, e.g. 5 players on a 20-slot server gives 5/20; onJoin
		// and onQuit call this for every player to keep it current.
		o.getScore("§f" + Bukkit.getOnlinePlayers().size() + "/" + Bukkit.getMaxPlayers()).setScore(6);
		
		o.getScore("§c ").setScore(5);
		
		o.getScore("§cWebsite").setScore(4);
		o.getScore("§flobby.example§c").setScore(3);
		
		o.getScore("").setScore(2);
		
		o.getScore("§cTeamSpeak:").setScore(1);
		o.getScore("§flobby.example").setScore(0);
		
		p.setScoreboard(board);
	}
	
	@Override
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin wurde deaktiviert!");
	}
	
	private void register(){
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new QuitListener(), this);
		getServer().getPluginManager().registerEvents(new FeedListener(), this);
		getServer().getPluginManager().registerEvents(new InteractListener(), this);
		getServer().getPluginManager().registerEvents(new DamageListener(), this);
		getServer().getPluginManager().registerEvents(new SkinChangeListener(), this);
		getServer().getPluginManager().registerEvents(new InventoryClickListener(), this);
		getServer().getPluginManager().registerEvents(new BuildListener(), this);
		getServer().getPluginManager().registerEvents(new Join(), this);
		getServer().getPluginManager().registerEvents(new Chat(), this);
		getServer().getPluginManager().registerEvents(new InvClick(), this);
		getServer().getPluginManager().registerEvents(new InventoryClose(), this);
		getServer().getPluginManager().registerEvents(new Move(), this);
		getServer().getPluginManager().registerEvents(new ChatRanks(), this);
		getServer().getPluginManager().registerEvents(new TablistRanks(), this);
		// The plugin registers itself so that its own onJoin and onQuit handlers fire.
		getServer().getPluginManager().registerEvents(this, this);
		
		getCommand("nick").setExecutor(new NickCMD());
		getCommand("ip").setExecutor(new IPCMD());
		getCommand("set").setExecutor(new SetCMD());
		getCommand("fly").setExecutor(new FlyCMD());
		getCommand("build").setExecutor(new BuildCMD());
		getCommand("coins").setExecutor(new CoinsCommands());
		getCommand("coins add").setExecutor(new CoinsCommands());
		getCommand("coins remove").setExecutor(new CoinsCommands());
		getCommand("coins set").setExecutor(new CoinsCommands());
	}

	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		// Deferred by one tick so the rebuild runs after the join has completed, with the joining
		// player counted and given a board too.
		new BukkitRunnable() {
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					setScoreboard(all);
				}
			}
		}.runTaskLater(this, 1);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// Also delayed one tick, because the leaving player is still listed as online while the
		// quit event runs; after the delay the count excludes them.
		new BukkitRunnable(){
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					setScoreboard(all);
				}
			}
		}.runTaskLater(this, 1);
	}
}
