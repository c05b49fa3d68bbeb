/*
 * Prints the plugin's command list to whoever runs /thesigns, one colored line per command, after
 * casting the sender to a player.
 */
package me.Altaza.TheSigns.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ThesignsCommand implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	
    		Player p = (Player) sender;

    		// The label is matched ignoring case, so /TheSigns and /thesigns both print the list.
    		if(commandLabel.equalsIgnoreCase("thesigns")) {
    			p.sendMessage(ChatColor.AQUA + "####TheSigns####");
    			p.sendMessage(ChatColor.YELLOW + "/thesigns " + ChatColor.GREEN + "- Showing help of TheSigns");
    			p.sendMessage(ChatColor.YELLOW + "/thesignsver " + ChatColor.GREEN + "- Showing version of TheSigns");
    			p.sendMessage(ChatColor.YELLOW + "/thesignslog " + ChatColor.GREEN + "- Showing changelog of TheSigns");
    		} 
        return false;        
    }
}
