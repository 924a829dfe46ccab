/*
 * Sends a private message from one player to another online player named in the first argument,
 * and shows a copy to both through the plugin's server message format. Fewer than two arguments
 * gives a usage notice. An unknown name gives a failure notice, and nothing is sent.
 */
package dev.PririVo.mc.Commands.Common;

import dev.PririVo.mc.Utils.Main.PluginManager;
import dev.PririVo.mc.Utils.Text.BukkitString;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor {
	String message;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
				if(args.length >= 2) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null) {
						PluginManager.getPluginManager().sendServerMessage(player, "Message", "Failed to find " + args[0]);
						return false;
					}
					BukkitString message = new BukkitString("");
					// Every argument except the target name is appended with a trailing space, so
					// "/msg Alex hi there" gives "hi there ".
					for(String arg : args) {
						if(arg != args[0])
							message.append(arg + " ");
					}
					PluginManager.getPluginManager().sendServerMessage(player, "Message", ChatColor.GOLD + "To " + target.getDisplayName() + ": " + ChatColor.GREEN + message.getString());
					PluginManager.getPluginManager().sendServerMessage(target, "Message", ChatColor.GOLD + "From " + player.getDisplayName() + ": " + ChatColor.GREEN + message.getString());
				} else {
					PluginManager.getPluginManager().sendCommandUsage(player, "/msg <player> <message>");
				}
		}
		return false;
	}
	
}
