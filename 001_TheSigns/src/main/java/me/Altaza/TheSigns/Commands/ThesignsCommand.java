/*
 * Handles the /thesigns command by sending chat lines to the sender: a changelog, a version line,
 * the five sign names read from config.yml, or a help list. It reads the static configFile that
 * TheSigns fills during enable, so it depends on that load having run before a player issues the
 * command.
 */
package me.Altaza.TheSigns.Commands;

import me.Altaza.TheSigns.TheSigns;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ThesignsCommand implements CommandExecutor {
	/**
	 * Every path ends by returning false, which Bukkit takes as an unhandled command, so it also
	 * shows the usage text declared for the command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    Player p = (Player) sender;
	    // The five names are read on each call, before the arguments are checked; a missing key
	    // gives null, which the list prints as the word null.
	    String sign1 = TheSigns.configFile.getString("Sign1");
	    String sign2 = TheSigns.configFile.getString("Sign2");
	    String sign3 = TheSigns.configFile.getString("Sign3");
	    String sign4 = TheSigns.configFile.getString("Sign4");
	    String sign5 = TheSigns.configFile.getString("Sign5");
		if (commandLabel.equalsIgnoreCase("thesigns")) {
			// Only a single argument selects a subcommand. An unknown single word sends nothing,
			// while zero or two or more arguments fall through to the help text, so /thesigns log
			// x shows help.
			if (args.length == 1) {
	             if (args[0].equalsIgnoreCase("log")) {
	                 p.sendMessage(ChatColor.GOLD + "------------------(" + ChatColor.BLUE + "1" + ChatColor.GOLD + "/" + ChatColor.BLUE + "1" + ChatColor.GOLD + ")------------------");
	                 p.sendMessage(ChatColor.YELLOW + "V.1 " + ChatColor.GREEN + "Release");
	                 p.sendMessage(ChatColor.YELLOW + "V.2 " + ChatColor.GREEN+"Added commands!");
	                 p.sendMessage(ChatColor.YELLOW + "V.2.1 " +ChatColor.GREEN+"Fixed a bug with config.yml");
	                 p.sendMessage(ChatColor.YELLOW + "V.3 "+ ChatColor.GREEN+"Now support JRE6, Colors on config!");
	                 p.sendMessage(ChatColor.YELLOW + "V.4 " + ChatColor.GREEN + "Added 2 more slots for signs, No more depends AllColor and now it got 5 slots for signs!");
	                 p.sendMessage(ChatColor.YELLOW + "V.4.1 " + ChatColor.GREEN + "Placed classes inside packages " + ChatColor.AQUA + "(Java Details)");
	                 p.sendMessage(ChatColor.YELLOW + "V.4.2 " + ChatColor.GREEN + "Replaced command /thesignshelp with /thesigns");
	                 p.sendMessage(ChatColor.YELLOW + "V.5 "  + ChatColor.GREEN + "New file options.yml, motd, commands with spaces, day/night signs for ops and autocolor day/night signs!");
	                 p.sendMessage(ChatColor.YELLOW + "V.5.1 " +  ChatColor.GREEN + "Added /thesigns list, heal sign and CB version 1.2.5-R2.0!");
	                 }
	             else if (args[0].equalsIgnoreCase("ver")) {
	                 p.sendMessage(ChatColor.GOLD + "[TheSigns] " + ChatColor.RED + "Currently TheSigns CB Version 1.2.5-R2.0. TheSigns Version : V.5.1");
	             }
	             else if (args[0].equalsIgnoreCase("list")){
			         // Each name is drawn in blue and each separating comma in white, since a
			         // colour code stays in force until the next one.
			         ChatColor b = ChatColor.BLUE;
	    	         ChatColor w  = ChatColor.WHITE;
	    	         p.sendMessage(ChatColor.GRAY + "Available signs: " + b + sign1 + w + ", " + b + sign2+ w + ", "+ b + sign3 + w  + ", " + b + sign4 + w  + ", " + b + sign5);
	    	         }
			   }
			else {
	             p.sendMessage(ChatColor.AQUA + "####TheSigns####");
	             p.sendMessage(ChatColor.YELLOW + "/thesigns " + ChatColor.GREEN + "- Showing help of TheSigns");
		         p.sendMessage(ChatColor.YELLOW + "/thesigns ver " + ChatColor.GREEN + "- Showing version of TheSigns");
		         p.sendMessage(ChatColor.YELLOW + "/thesigns log " + ChatColor.GREEN + "- Showing changelog of TheSigns");
		         p.sendMessage(ChatColor.YELLOW + "/thesigns list " + ChatColor.GREEN + "- Showing available signs");
			}
		}
		return false;
	}
}
