package dev.PririVo.mc.Commands.Staff;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears the muted flag for a player; the stored reason is kept.
 */
public class UnmuteCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		if (sender instanceof Player) 
		{
			try 
			{
				Player player = (Player) sender;
				
				new DataManager("rankdata.yml");
				
				// Helper rank is enough, but the fallback node is the ban permission, not a mute
				// one.
				if (!Rank.Helper.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.Ban")) 
				{
					PluginManager.getPluginManager().sendPermissionMessage(player, "Helper");
				} 
				else 
				{
					if (args.length >= 1)
					{
						// The key is built from the matched online player's name, or from args[0]
						// as typed when no such player is online.
						Player target = Bukkit.getPlayer(args[0]);
						String targetname = target == null ? args[0] : target.getName();
						DataManager data = new DataManager("playerdata.yml");
						
						data.getConfig().set(targetname+"_ismuted", false);
						
						data.getConfig().save(data.getFile());
						PluginManager.getPluginManager().sendServerMessage(player, "Punish", "Unmuted "+args[0]);
					} 
					else 
					{
						PluginManager.getPluginManager().sendCommandUsage(player, "/unmute <player>");
					}
				}

			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
		
		
		return false;
	}

}
