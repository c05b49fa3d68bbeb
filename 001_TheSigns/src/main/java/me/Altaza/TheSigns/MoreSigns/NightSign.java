/*
 * Lets an op set the world's time to 13000 by right-clicking a sign reading [Time] over Night;
 * non-ops and other clicks change nothing.
 */
package me.Altaza.TheSigns.MoreSigns;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class NightSign implements Listener{
	 @EventHandler
	 public void onPlayerHitSign(PlayerInteractEvent e) {
		 Player p = e.getPlayer();
		 Block b = e.getClickedBlock();
		 if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.isOp()) {
			 if (b.getType().equals(Material.SIGN) || b.getType().equals(Material.SIGN_POST) || b.getType().equals(Material.WALL_SIGN)) {
				 Sign s = (Sign) b.getState();
				 // equals is case-sensitive, so a sign reading [time] over night is not matched
				 // here.
				 if (ChatColor.stripColor(s.getLine(0)).equals("[Time]") && ChatColor.stripColor(s.getLine(1)).equals("Night")) {
					 p.getWorld().setTime(13000);
				 }
			 }
		 }
	 }
}
