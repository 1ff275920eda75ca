/*
 * Handles right-clicks with lobby hotbar items, choosing the action by the display name of the
 * item in hand. The hide and show items swap each other in slot 2 and record the player in the
 * shared static players list, which JoinListener reads to hide newcomers from listed players. The
 * navigator item replaces the hotbar with game items whose clicks teleport through Navigator, and
 * the back item rebuilds the lobby hotbar. The trolling item opens a chest of player heads that
 * InventoryClickListener handles. Any exception thrown in the chain is caught and ignored, so the
 * click then has no further effect.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;
import de.cyletro.utils.Items;
import de.cyletro.utils.Navigator;
import de.pkmnplatin.ztag.zTag;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class InteractListener implements Listener {
	/**
	 * Shared name applied by the nick item, so every nicked player gets this same display name.
	 */
	public static String nickname = "GommeHD";
	/**
	 * Players who chose to hide others; JoinListener hides each listed player from a joining
	 * player, and the joining player from them.
	 */
	public static ArrayList<Player> players = new ArrayList<>();
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		try {
			// Only right-clicks act; left-clicks and physical actions do nothing here.
			if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
				if(p.getItemInHand().getItemMeta().getDisplayName().equals("§6Spieler Verstecken")) {
					if(p.hasPermission("lobby.hide")) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							p.hidePlayer(all);
							all.hidePlayer(p);
							// Runs once per loop pass, so with 5 players online (p included) p is
							// added 5 times.
							players.add(p);
						}
						// Slot 2 now holds the show item, so the next right-click takes the other
						// branch and the two names toggle each other.
						p.getInventory().setItem(2, Items.createItem(Material.STICK, 0, "§6Spieler Anzeigen"));
						p.sendMessage(Main.prefix + "§aDu hast alle Spieler versteckt!");
					} else {
						p.sendMessage(Main.noPermission);		
					}
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§6Spieler Anzeigen")) {
					if(p.hasPermission("lobby.hide")) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							p.showPlayer(all);
							all.showPlayer(p);
							// ArrayList.remove drops one occurrence per pass, matching the
							// one-per-pass adds when the online count is the same.
							players.remove(p);
						}
						p.getInventory().setItem(2, Items.createItem(Material.BLAZE_ROD, 0, "§6Spieler Verstecken"));
						p.sendMessage(Main.prefix + "§aDu siehst nun wieder alle Spieler!");
					} else {
						p.sendMessage(Main.noPermission);		
					}
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§dNick-Namer")) {
					if(p.hasPermission("lobby.nick")) {
						// A display name that differs from the real name means the player is
						// nicked, so this branch resets it; otherwise the shared nickname is
						// applied.
						if(!p.getDisplayName().equals(p.getName())) {
							p.setDisplayName(p.getName());
							zTag.updatePlayer(p);
						} else {
							p.setDisplayName(nickname);
							zTag.updatePlayer(p);
							p.sendMessage(Main.prefix + "§aDein neuer Nickname: §d" + p.getDisplayName());
						}
					} else {
						p.sendMessage(Main.noPermission);
					}
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§cNavigator")) {
					if(p.hasPermission("lobby.navigator")) {
						// Clearing first removes the lobby items; the back item in slot 8 rebuilds
						// them.
						p.getInventory().clear();
						p.getInventory().setItem(1, Items.createItem(Material.DIAMOND_SWORD, 0, "§cSurvivalGames"));
						p.getInventory().setItem(3, Items.createItem(Material.IRON_SWORD, 0, "§a1vs1"));
						p.getInventory().setItem(5, Items.createItem(Material.STICK, 0, "§6Knockback-FFA"));
						p.getInventory().setItem(7, Items.createItem(Material.GOLD_SPADE, 0, "§dMolecraft"));
						p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 0, "§cZurück"));		
					} else {
						p.sendMessage(Main.noPermission);
					}
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§cSurvivalGames")) {
					// The game items have no permission check, unlike the navigator that hands
					// them out.
					p.teleport(Navigator.getSG(p));	
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§a1vs1")) {
					p.teleport(Navigator.get1vs1(p));
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§6Knockback-FFA")) {
					p.teleport(Navigator.getKnockbackFFA(p));
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§dMolecraft")) {
					p.teleport(Navigator.getMolecraft(p));
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§cZurück")) {
					p.getInventory().clear();
					// These slots and materials differ from the join hotbar, for example the
					// navigator is in slot 4 here and in slot 0 on join.
					p.getInventory().setItem(0, Items.createItem(Material.FIREBALL, 0, "§aGadgets"));
					p.getInventory().setItem(2, Items.createItem(Material.BLAZE_ROD, 0, "§6Spieler Verstecken"));
					p.getInventory().setItem(4, Items.createItem(Material.COMPASS, 0, "§cNavigator"));
					p.getInventory().setItem(6, Items.createItem(Material.NAME_TAG, 0, "§dNick-Namer"));
					p.getInventory().setItem(8, Items.createItem(Material.TNT, 0, "§4Trolling"));
				} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§4Trolling")) {
					// 54 slots make six rows, so at most 54 heads fit and addItem leaves out any
					// extra. The title is the string InventoryClickListener matches.
					Inventory inv = Bukkit.createInventory(null, 54, "§4Trolling - Spieler");
					for(Player all : Bukkit.getOnlinePlayers()) {
						@SuppressWarnings("deprecation")
						ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) item.getItemMeta();
						meta.setOwner(all.getName());
						// InventoryClickListener strips this colour prefix again to look the
						// player up by name.
						meta.setDisplayName("§a"+all.getName());
						item.setItemMeta(meta);
						inv.addItem(item);
					}
					
					p.openInventory(inv);
				}
			}
		} catch(Exception e1) {
			e1.getMessage();
		}
	}
}
