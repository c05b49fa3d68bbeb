/*
 * Sends a one-line notice to each joining player depending on the Motd entry in options.yml, which
 * is read fresh on every join.
 */
package me.Altaza.TheSigns.Listeners;

import me.Altaza.TheSigns.TheSigns;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MotdListener implements Listener{
    @EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		String motd = TheSigns.optionsFile.getString("Motd");
		Player p = e.getPlayer();
		if(p.isOnline()) {
			// The test is a substring match on the text, so true sends the version notice, false
			// sends an empty line, and any other value sends nothing.
			if(motd.contains("true")) {
				p.sendMessage(ChatColor.GOLD + "[TheSigns] " + ChatColor.RED + "Version V.5.1 is ready to be used. Site: " + ChatColor.AQUA + "dev.bukkit.org/server-mods/thesigns");
	        } else if(motd.contains("false")) {
	        		p.sendMessage("");
	        }
		}
	}
}
