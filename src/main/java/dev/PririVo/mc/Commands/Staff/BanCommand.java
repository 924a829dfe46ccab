package dev.PririVo.mc.Commands.Staff;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores a ban for an online player under "<name>_isbanned" and "<name>_bannedreason" in
 * playerdata.yml, then kicks them.
 */
public class BanCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		Player player = (Player) sender;
		
		new DataManager("rankdata.yml");
		
		if (!Rank.Mod.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.Ban")) {
			PluginManager.getPluginManager().sendPermissionMessage(player, "Mod");
		} 
		else 
		{
			if (args.length >= 2)
			{
				try 
				{
					String reason = "";
					DataManager playerdata = new DataManager("playerdata.yml");
					//Get reason from args
					for (String arg : args) 
					{
						// Compares references, not text, so every word that is the same String
						// object as the name is skipped, not just the first argument.
						if (arg != args[0])
						{
							reason += arg + " ";
						}
					}
					//Get player
					Player target = Bukkit.getServer().getPlayer(args[0]);
					//Ban player
					playerdata.getConfig().set(target.getName()+"_bannedreason" , reason);
					// The reason is saved and read back below, so the kick message shows what was
					// stored, trailing space included.
					playerdata.getConfig().set(target.getName()+"_isbanned", true);
					
					// Saving before the kick means the ban is on disk even if kicking fails.
					playerdata.getConfig().save(playerdata.getFile());
					
					PluginManager.getPluginManager().sendServerMessage(player, "Punish", "Banned Player " + target.getName());
					target.kickPlayer(ChatColor.RED + "You've been banned by " + player.getDisplayName() + "\nReason: " + playerdata.getConfig().getString(target.getName()+"_bannedreason"));
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
			else 
			{
				PluginManager.getPluginManager().sendCommandUsage(player, "/ban <player> <reason>");
			}
		}
					
		return false;
	}

}
