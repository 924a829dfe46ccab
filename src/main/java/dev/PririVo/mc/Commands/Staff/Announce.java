package dev.PririVo.mc.Commands.Staff;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;
import dev.PririVo.mc.Utils.Text.BukkitString;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Broadcasts the joined arguments to every online player as both a chat message and a title, for
 * Admin rank, the announce permission or the console.
 */
public class Announce implements CommandExecutor {
	
	String message;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// The console is not a player; it holds every permission.
		Player player = sender instanceof Player ? (Player) sender : null;
		
		new DataManager("rankdata.yml");
		
		if (player == null || Rank.Admin.hasPermissionRank(player) || player.hasPermission("TYFOffical.Commands.Announce")) {
			if (args.length >= 1) 
			{
				// Reset on each call because the field outlives the command; each word gets a
				// trailing space, so "hi all" becomes "hi all ".
				message = "";
				for (String arg : args) 
				{
					message += arg + " ";
				}
				
				BukkitString messagecomponent = new BukkitString("");
				messagecomponent.addColor(ChatColor.AQUA);
				messagecomponent.append(message);
					for (Player onlinePlayer : Bukkit.getOnlinePlayers()) 
					{
						PluginManager.getPluginManager().sendServerMessage(onlinePlayer, "Announce", messagecomponent.getString());
						onlinePlayer.sendTitle("",messagecomponent.getString());
					}				
			} 
			else {
				PluginManager.getPluginManager().sendCommandUsage(sender, "/announce <message>");
			}
		}
		else {
			PluginManager.getPluginManager().sendPermissionMessage(player, "Admin");
		}
		// Returning true keeps Bukkit from also printing the command's registered usage.
		return true;
	}

}
