package de.cyletro.listener;

import de.pkmnplatin.ztag.SkinChangeEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SkinChangeListener implements Listener {

	// Der Skin folgt dem Anzeigenamen: genickt sieht man aus wie der Nickname, sonst wie man selbst.
	@EventHandler
	public void onSkinChange(SkinChangeEvent e) {
		e.setSkin(e.getPlayer().getDisplayName());
	}
}
