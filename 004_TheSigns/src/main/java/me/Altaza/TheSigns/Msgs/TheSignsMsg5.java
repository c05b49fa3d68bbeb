/*
 * Sends the configured Msg5, formatted by Color.colorFormat, to a player with thesigns.Sign5 who
 * right-clicks a sign carrying the Sign5 name on any line once colour codes are stripped; both
 * config values are fetched fresh on each such right-click.
 */
package me.Altaza.TheSigns.Msgs;

import me.Altaza.TheSigns.TheSigns;
import me.Altaza.TheSigns.Utilities.Color;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class TheSignsMsg5 implements Listener{

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerHitSign(PlayerInteractEvent event) {
		if(event.getPlayer().hasPermission("thesigns.Sign5")) {
			if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				Block b = event.getClickedBlock();
				Player p = event.getPlayer();
				
				// If getString gives null for a missing Sign5, equals(null) is false on every
				// line, so nothing is sent.
				String sign5 = TheSigns.configFile.getString("Sign5");
				String msg5 = TheSigns.configFile.getString("Msg5");

				if(b.getType().equals(Material.SIGN) || b.getType().equals(Material.SIGN_POST) || b.getType().equals(Material.WALL_SIGN)) {
					Sign s = (Sign) b.getState();

					if(ChatColor.stripColor(s.getLine(0)).equals(sign5)) {
						p.sendMessage(Color.colorFormat(msg5));
					}
					else if(ChatColor.stripColor(s.getLine(1)).equals(sign5)) {
						p.sendMessage(Color.colorFormat(msg5));
					}
					else if(ChatColor.stripColor(s.getLine(2)).equals(sign5)) {
						p.sendMessage(Color.colorFormat(msg5));
					}
					else if(ChatColor.stripColor(s.getLine(3)).equals(sign5)) {
						p.sendMessage(Color.colorFormat(msg5));
					}
				}
			}
		}
	}
}
