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
 * Marks a player muted in playerdata.yml with the reason under "<name>_mutereason";
 * senders that are not players get no reply.
 */
public class MuteCommand implements CommandExecutor {
	
	String mutereason;
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		if (sender instanceof Player) 
		{
			try 
			{
				Player player = (Player) sender;
				new DataManager("rankdata.yml");
				
				if (!Rank.Helper.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.Mute")) 
				{
					PluginManager.getPluginManager().sendPermissionMessage(player, "Helper");
				} 
				else 
				{
					if (args.length >= 2)
					{
						// Looked up by exact online name; the stored keys use the player's current
						// name, or args[0] as typed when no such player is online.
						Player target = Bukkit.getPlayer(args[0]);
						String targetname = target == null ? args[0] : target.getName();
						//Get reason from args
						mutereason = "";
						for (String arg : args) 
							{
								// Reference comparison, so any argument that is the same String
								// object as the name is skipped too.
								if (arg != args[0])
								{
									mutereason += arg + " ";
								}
							}
						DataManager data = new DataManager("playerdata.yml");
						data.getConfig().set(targetname+"_mutereason", mutereason);
						data.getConfig().set(targetname+"_ismuted", true);
						
						data.getConfig().save(data.getFile());
						// Confirmation echoes args[0] as typed rather than the matched player's
						// name.
						PluginManager.getPluginManager().sendServerMessage(player, "Punish", "Muted "+args[0]);
					} 
					else 
					{
						PluginManager.getPluginManager().sendCommandUsage(player, "/mute <player> <reason>");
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
