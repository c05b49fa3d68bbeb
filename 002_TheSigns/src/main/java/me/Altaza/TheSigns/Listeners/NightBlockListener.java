/*
 * Recognises a sign written as [Time] over Night, recolours those two lines and sends the placing
 * player the Night-SignBuildMsg option from options.yml after Color.colorFormat.
 */
package me.Altaza.TheSigns.Listeners;

import me.Altaza.TheSigns.TheSigns;
import me.Altaza.TheSigns.Utilities.Color;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class NightBlockListener implements Listener {
	
	@EventHandler
	public void SignChange(SignChangeEvent e)
	{
		
		if(e.isCancelled()) 
		{
			
			return;
			
		}
		
		Player p = e.getPlayer();
		
		// Both lines must match ignoring case, so [time] over NIGHT also qualifies.
		if(e.getLine(0).toLowerCase().equalsIgnoreCase("[Time]")
			&& e.getLine(1).toLowerCase().equalsIgnoreCase("Night")) 
		{
			
			e.setLine(0, ChatColor.GREEN + "[Time]");
			e.setLine(1, ChatColor.YELLOW + "Night");
			p.sendMessage(Color.colorFormat(TheSigns.optionsFile.getString("Night-SignBuildMsg")));
			
		}
		
	}

}
