/*
 * Marks newly written heal signs. When an uncancelled sign edit has [Heal] as its first line, in
 * any letter case, the line is rewritten in green. The builder is then sent the Heal-BuildSignMsg
 * text from options.yml, passed through Color.colorFormat.
 */
package me.Altaza.TheSigns.Listeners;

import me.Altaza.TheSigns.TheSigns;
import me.Altaza.TheSigns.Utilities.Color;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class HealBlockListener implements Listener{
	 @EventHandler
	 public void SignChange(SignChangeEvent e) {
		 if (e.isCancelled()) return;
		 String healmsg = TheSigns.optionsFile.getString("Heal-BuildSignMsg");
		 Player p = e.getPlayer();
		 if (e.getLine(0).equalsIgnoreCase("[Heal]")) {
			e.setLine(0, ChatColor.GREEN + "[Heal]");
        	p.sendMessage(Color.colorFormat(healmsg));
		 }
	 }
}
