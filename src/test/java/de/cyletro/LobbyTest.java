/*
 * Runs the lobby plug-in end to end on the ServerTest server. It covers the enable and disable
 * messages and files, the join hotbar, hologram and messages, and the sidebar. It also covers the
 * hide, nick, navigator and trolling items, build mode, the fly, ip, coins and set commands, chat
 * and tab names by group, and the cancelling of hunger and damage. Each test joins players with
 * chosen permission nodes and drives them with typed actions; act reports whether the event was
 * cancelled.
 */
package de.cyletro;

import static org.junit.Assert.*;

import java.io.File;

import coinsapi.api.CoinsAPI;
import de.cyletro.main.Main;
import de.pkmnplatin.ztag.zTag;
import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class LobbyTest extends ServerTest {

	/**
	 * The hotbar right after joining, written as slot=MATERIAL name for each filled slot, the form
	 * ServerTest.hotbar prints.
	 */
	private static final String LOBBY_HOTBAR = "[0=COMPASS §cNavigator, 2=BLAZE_ROD §6Spieler Verstecken, 4=CHEST §aGadgets, 6=NAME_TAG §dNick-Namer, 8=TNT §4Trolling]";

	@Test
	public void enablingWritesTheFilesOnceAndDisablingSaysSo() throws Exception {
		assertTrue(server.console.messages.contains(Main.prefix + "§aPlugin wurde aktiviert!"));
		// Right after enabling, the KF target's world is stored as the text null.
		assertEquals("null", YamlConfiguration.loadConfiguration(new File("plugins/Lobby-System/Navigator.yml")).getString("KF.World"));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/LordCaptcha/config.yml"));
		assertEquals("lordcaptcha.bypass", config.getString("Settings.Permission"));
		assertTrue(config.getBoolean("CaptchaMode.GUIClick"));
		assertTrue(new File("plugins/LordCaptcha/cache.yml").exists());

		act(join("Setter", "lobby.set"), "/set KF");
		server.disable();
		assertTrue(server.console.messages.contains(Main.prefix + "§cPlugin wurde deaktiviert!"));
		// A second server loading the same plugins folder reads world for KF, so the /set done
		// before disabling reached the file.
		Server again = new Server();
		Bukkit.setServer(again);
		again.load();
		assertEquals("world", YamlConfiguration.loadConfiguration(new File("plugins/Lobby-System/Navigator.yml")).getString("KF.World"));
	}

	@Test
	public void joinGivesHotbarOwnHologramAndKeepsHidersHidden() {
		Player hider = join("Hider", "lobby.hide");
		// Slot 2 is the hide item, so the hider hides everyone before Joiner arrives, and the join
		// must keep both sides hidden.
		act(hider, "use 2");
		Player p = join("Joiner");
		assertEquals("§7[§a+§7] §aJoiner", last(hider));
		assertFalse(hider.canSee(p) || p.canSee(hider));
		assertEquals(LOBBY_HOTBAR, hotbar(p));
		// The first packet the joiner receives is the top hologram line, which greets the joiner
		// by name.
		PacketPlayOutSpawnEntityLiving first = (PacketPlayOutSpawnEntityLiving) ((CraftPlayer) p).getHandle().playerConnection.sent.get(0);
		assertEquals("§a§l§nWillkommen, §6Joiner", ((EntityArmorStand) first.entity).customName);
		// Each player has received exactly three packets, their own three-line hologram, so the
		// hider got none of Joiner's.
		assertEquals(3, ((CraftPlayer) p).getHandle().playerConnection.sent.size());
		assertEquals(3, ((CraftPlayer) hider).getHandle().playerConnection.sent.size());
		// The IP warning reaches the joiner exactly once.
		assertEquals(1, p.messages.stream().filter(m -> m.equals(Main.prefix + "§cAchtung! Wir fragen hier deine IP ab!")).count());
	}

	@Test
	public void sidebarShowsRankAndOnlineCountAfterJoinAndQuit() {
		Player admin = join("BoardAdmin", "Prefix.admin");
		server.scheduler.tick(1);
		// The admin's rank line has score 9 and the online line has score 6; the 20 in 1/20 is the
		// maximum player count.
		assertEquals(9, (int) sidebar(admin).get("§4Admin"));
		assertEquals(6, (int) sidebar(admin).get("§f1/20"));
		Player guest = join("BoardGuest");
		server.scheduler.tick(1);
		assertEquals(9, (int) sidebar(guest).get("§8Spieler"));
		assertTrue(sidebar(admin).containsKey("§f2/20"));
		server.quit(guest);
		server.scheduler.tick(1);
		// One tick after the quit, the count is back to 1/20, so the player who left is no longer
		// counted.
		assertTrue(sidebar(admin).containsKey("§f1/20"));
	}

	@Test
	public void quitIsAnnounced() {
		Player stayer = join("Stayer");
		server.quit(join("Leaver"));
		assertEquals("§7[§c-§7] §cLeaver", last(stayer));
	}

	@Test
	public void hideItemHidesAndShowsEveryoneOnlyWithPermission() {
		Player other = join("Seen");
		Player p = join("Hiding", "lobby.hide");
		act(p, "use 2");
		assertFalse(p.canSee(other) || other.canSee(p));
		// While hiding, slot 2 holds a stick for showing players again, and a second use restores
		// the join hotbar.
		assertTrue(hotbar(p).contains("2=STICK §6Spieler Anzeigen"));
		act(p, "use 2");
		assertTrue(p.canSee(other) && other.canSee(p));
		assertEquals(LOBBY_HOTBAR, hotbar(p));

		// Without lobby.hide, the item only sends the no-permission message and changes no
		// visibility.
		act(other, "use 2");
		assertEquals(Main.noPermission, last(other));
		assertTrue(p.canSee(other));
	}

	@Test
	public void nickItemTogglesTheNicknameFromNickCommand() {
		Player p = join("Nicker", "lobby.nick");
		act(p, "/nick Heinz");
		// Slot 6 is the nick item. It sets the display name, the zTag name tag and the skin to the
		// /nick name, and a second use sets them back.
		act(p, "use 6");
		assertEquals("Heinz", p.getDisplayName());
		assertEquals("Heinz", zTag.tags.get("Nicker"));
		assertEquals("Heinz", zTag.skins.get("Nicker"));
		act(p, "use 6");
		assertEquals("Nicker", p.getDisplayName());
		// The skin follows the display name back, since SkinChangeListener takes the skin from
		// getDisplayName.
		assertEquals("Nicker", zTag.skins.get("Nicker"));
	}

	@Test
	public void navigatorShowsGameMenuAndGoesBack() {
		Player p = join("Navigating", "lobby.navigator");
		act(p, "use 0");
		// The compass swaps the hotbar for the game menu. Using the SG item before any /set SG
		// leaves the player at the join position.
		assertEquals("[1=DIAMOND_SWORD §cSurvivalGames, 3=IRON_SWORD §a1vs1, 5=STICK §6Knockback-FFA, 7=GOLD_SPADE §dMolecraft, 8=BARRIER §cZurück]", hotbar(p));
		act(p, "use 1");
		assertEquals("world 0.0 64.0 0.0 0.0 0.0", p.getLocation().toString());
		// The barrier goes back to a different layout than at join: the gadgets and navigator
		// items trade slots, and the chest becomes a fireball.
		act(p, "use 8");
		assertEquals("[0=FIREBALL §aGadgets, 2=BLAZE_ROD §6Spieler Verstecken, 4=COMPASS §cNavigator, 6=NAME_TAG §dNick-Namer, 8=TNT §4Trolling]", hotbar(p));
	}

	@Test
	public void setSavesEachTargetThatTheNavigatorTeleportsTo() {
		Player p = join("Setting", "lobby.set", "lobby.navigator");
		act(p, "use 0");
		// Each pair is a /set argument and the menu slot of the matching game item.
		String[][] targets = { { "SG", "1" }, { "1vs1", "3" }, { "KF", "5" }, { "MC", "7" } };
		for (String[] target : targets) {
			// Moving after saving and before using the item shows that the item teleports to the
			// saved spot, not to where the player stands.
			act(p, "move");
			String here = p.getLocation().toString();
			act(p, "/set " + target[0]);
			act(p, "move");
			act(p, "use " + target[1]);
			assertEquals(here, p.getLocation().toString());
		}
		// /set with no argument gets the usage line and no success line.
		act(p, "/set");
		assertEquals(Main.prefix + "§cBenutze: /set <SG|1vs1|MC|KF>", last(p));
	}

	@Test
	public void trollingMenuTrollsTheChosenPlayer() {
		Player p = join("Troll", "lordcaptcha.bypass");
		Player victim = join("Victim");
		act(p, "use 8");
		// The TNT item opens a picker with one head per online player, in join order.
		assertEquals("§4Trolling - Spieler", p.getOpenInventory().getName());
		assertEquals("[0=SKULL_ITEM §aTroll, 1=SKULL_ITEM §aVictim]", org.bukkit.craftbukkit.Main.items(p.getOpenInventory(), 54).toString());
		assertTrue(act(p, "click 1"));
		assertEquals("§cTrolling - Victim", p.getOpenInventory().getName());
		// Victim picks Troll in their own picker in between, yet the troll's next click still acts
		// on Victim.
		act(victim, "use 8");
		act(victim, "click 0");
		act(p, "click 3");
		assertEquals("§eYou are now OP!", last(victim));
		// Slot 5 gives a pumpkin helmet that is removed 60 ticks later: still worn at 59, gone at
		// 60.
		act(p, "click 5");
		server.scheduler.tick(59);
		assertEquals(Material.PUMPKIN, victim.getInventory().getHelmet().getType());
		server.scheduler.tick(1);
		assertNull(victim.getInventory().getHelmet());
		// The remaining clicks only have to avoid throwing, which ServerTest checks after each
		// test. They include -999, Bukkit's slot for a click outside the window, and a click on
		// Victim after Victim has left.
		act(p, "click 7");
		act(p, "click -999");
		act(p, "use 8");
		act(p, "click 2");
		server.quit(victim);
		act(p, "click 1");
	}

	@Test
	public void lobbyItemsStayInPlaceOutsideBuildMode() {
		Player p = join("Clicker", "lobby.navigator", "lobby.build");
		// Outside build mode, clicks on lobby items are cancelled, both in the hotbar and in the
		// navigator menu, and /build lifts this.
		assertTrue(act(p, "click 0"));
		act(p, "use 0");
		assertTrue(act(p, "click 1"));
		act(p, "/build");
		assertFalse(act(p, "click 1"));
	}

	@Test
	public void buildModeTogglesBreakingAndPlacing() {
		Player p = join("Builder", "lobby.build");
		// At first both are cancelled; the first /build allows them and the second cancels them
		// again.
		assertTrue(act(p, "break") && act(p, "place"));
		act(p, "/build");
		assertFalse(act(p, "break") || act(p, "place"));
		act(p, "/build");
		assertTrue(act(p, "break"));

		Player guest = join("NoBuilder");
		act(guest, "/build");
		assertEquals(Main.noPermission, last(guest));
		// A player without lobby.build is never added to the build list, so placing stays
		// cancelled.
		assertTrue(act(guest, "place"));
	}

	@Test
	public void flyToggles() {
		Player p = join("Flyer", "lobby.fly");
		act(p, "/fly");
		assertTrue(p.getAllowFlight());
		act(p, "/fly");
		assertFalse(p.getAllowFlight());
	}

	@Test
	public void ipTellsTheAddressOfAnOnlinePlayer() {
		Player p = join("Asker", "lobby.ip");
		join("Asked");
		act(p, "/ip Asked");
		// Asked is the second player joined, so its address is 127.0.0.2.
		assertEquals(Main.prefix + "§aDie IP von §6Asked §aist §6127.0.0.2", last(p));
		act(p, "/ip");
		assertEquals(Main.prefix + "§cBenutze: /ip <Spieler>", last(p));
		act(p, "/ip Nobody");
		assertEquals(Main.prefix + "§cDer Spieler §6Nobody §cist nicht online!", last(p));
	}

	@Test
	public void coinsForChatAndCoinsCommands() {
		Player p = join("Payer", "lordcaptcha.bypass", "lobby.coins");
		Player target = join("Payee");
		// Chatting earns 10 coins, as the balance shown right after proves.
		act(p, "chat hallo");
		act(p, "/coins");
		assertEquals(Main.Coinsprefix + "§aDu hast §610 §aCoins!", last(p));
		act(p, "/coins add Payee 5");
		act(p, "/coins remove Payee 2");
		// Payee starts with no coins: 0 + 5 - 2 = 3.
		assertEquals(Main.Coinsprefix + "§6Payee §ahat nun §63 §aCoins!", last(p));
		act(p, "/coins set Payee 7");
		assertEquals(7, CoinsAPI.getCoins(target));
		act(p, "/coins add Nobody 5");
		assertEquals(Main.Coinsprefix + "§cDer Spieler §6Nobody §cist nicht online!", last(p));
		// viele is not a number, so only the usage line is sent.
		act(p, "/coins add Payee viele");
		assertEquals(Main.Coinsprefix + "§cBenutze: /coins <add|remove|set> <Spieler> <Anzahl>", last(p));
		// Without lobby.coins, any arguments give the no-permission message.
		act(target, "/coins set Payee 100");
		assertEquals(Main.noPermission, last(target));
	}

	@Test
	public void chatIsFormattedByGroup() {
		PermissionsEx.getUser("ChatAdmin").addGroup("Admin");
		Player admin = join("ChatAdmin", "lordcaptcha.bypass");
		Player user = join("ChatUser", "lordcaptcha.bypass");
		act(admin, "chat 100% da");
		// An Admin group member's chat reads rank, grey bar, name, colon, then the message with no
		// space, and the percent sign passes through unchanged.
		assertEquals("§4Admin §7| ChatAdmin:100% da", last(user));
		act(user, "chat hi");
		// A player in no group gets an empty rank before the bar.
		assertEquals("§7 | ChatUser:hi", last(admin));
	}

	@Test
	public void tabListNameByGroup() {
		PermissionsEx.getUser("TabAdmin").addGroup("Admin");
		PermissionsEx.getUser("TabUser").addGroup("Spieler");
		// The tab name is the group's coloured rank, a grey bar, then the player name.
		assertEquals("§4Admin §7| TabAdmin", join("TabAdmin").playerListName);
		assertEquals("§2Spieler §7| TabUser", join("TabUser").playerListName);
	}

	@Test
	public void noHungerAndNoDamage() {
		Player p = join("Safe");
		// Both the hunger change and the hurt event are cancelled for an ordinary player.
		assertTrue(act(p, "hunger") && act(p, "hurt"));
	}
}
