/*
 * Clears the banned flag for the given name, for player senders with Mod rank or the ban
 * permission; other senders get no reply.
 */
package dev.PririVo.mc.Commands.Staff;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnbanCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player)
		{
			Player player = (Player) sender;
			
			new DataManager("rankdata.yml");
			
			if (!Rank.Mod.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.Ban")) {
				PluginManager.getPluginManager().sendPermissionMessage(player, "Mod");
			} 
			else 
			{
				if (args.length >= 1)
				{
					try 
					{
						DataManager playerdata = new DataManager("playerdata.yml");
						// The key uses args[0] exactly as typed, with no online lookup, so it
						// matches only a ban stored under that spelling; the stored reason stays.
						playerdata.getConfig().set(args[0]+"_isbanned", false);
						
						playerdata.getConfig().save(playerdata.getFile());
						
						PluginManager.getPluginManager().sendServerMessage(player, "Punish", "Unbanned Player " + args[0]);
					} 
					catch (IOException e) 
					{
						// If the save fails, the trace is printed and the sender gets no
						// confirmation.
						e.printStackTrace();
					}
				}
				else 
				{
					PluginManager.getPluginManager().sendCommandUsage(player, "/unban <player>");
				}
			}
		}
		return false;
	}

}
