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
 * Stores a ban under "<name>_isbanned" and "<name>_bannedreason" in playerdata.yml, then kicks
 * the player if they are online.
 */
public class BanCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// The console is not a player; it holds every permission.
		Player player = sender instanceof Player ? (Player) sender : null;
		
		new DataManager("rankdata.yml");
		
		if (player != null && !Rank.Mod.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.Ban")) {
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
					// A player who is not online is banned under the name as typed.
					String targetname = target == null ? args[0] : target.getName();
					//Ban player
					playerdata.getConfig().set(targetname+"_bannedreason" , reason);
					// The reason is saved and read back below, so the kick message shows what was
					// stored, trailing space included.
					playerdata.getConfig().set(targetname+"_isbanned", true);
					
					// Saving before the kick means the ban is on disk even if kicking fails.
					playerdata.getConfig().save(playerdata.getFile());
					
					PluginManager.getPluginManager().sendServerMessage(sender, "Punish", "Banned Player " + targetname);
					if (target != null) {
						target.kickPlayer(ChatColor.RED + "You've been banned by " + (player == null ? sender.getName() : player.getDisplayName()) + "\nReason: " + playerdata.getConfig().getString(targetname+"_bannedreason"));
					}
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
			else 
			{
				PluginManager.getPluginManager().sendCommandUsage(sender, "/ban <player> <reason>");
			}
		}
					
		return false;
	}

}
