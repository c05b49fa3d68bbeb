/*
 * Sends the plugin's version history to a player who runs /thesignslog, one line per release with
 * the version in yellow and its note in green.
 */
package me.Altaza.TheSigns.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ThesignslogCommand implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	
    		Player p = (Player) sender;

    		// Only the label thesignslog, in any letter case, prints the history; any other label
    		// reaching this executor sends nothing.
    		if(commandLabel.equalsIgnoreCase("thesignslog")) {
    			// Entries run oldest first, so a new release line belongs after the last one.
    			p.sendMessage(ChatColor.YELLOW + "V.1 " + ChatColor.GREEN + "Release");
    			p.sendMessage(ChatColor.YELLOW + "V.2 " + ChatColor.GREEN + "Added commands!");
    			p.sendMessage(ChatColor.YELLOW + "V.2.1 " + ChatColor.GREEN + "Fixed a bug with config.yml");
    			p.sendMessage(ChatColor.YELLOW + "V.3 " + ChatColor.GREEN + "Now support JRE6, Colors on config!");
    			p.sendMessage(ChatColor.YELLOW + "V.4 " + ChatColor.GREEN + "Added 2 more slots for signs, No more depends AllColor and now it got 5 slots for signs!");
    			p.sendMessage(ChatColor.YELLOW + "V.4.1 " + ChatColor.GREEN + "Placed classes inside packages " + ChatColor.AQUA + "(Java Details)");
    			p.sendMessage(ChatColor.YELLOW + "V.4.2 " + ChatColor.GREEN + "Replaced command /thesignshelp with /thesigns");
    		}
        return false;        
    }
}
