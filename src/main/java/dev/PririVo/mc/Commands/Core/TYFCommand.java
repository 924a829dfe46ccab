/*
 * Main plugin command, open to Owner-rank players or holders of the TYFOffical.Commands.TYF
 * permission. With no arguments it shows a help line, and "reload" in any letter case reloads the
 * plugin config from disk. Other arguments do nothing, and console senders are ignored.
 */
package dev.PririVo.mc.Commands.Core;

import dev.PririVo.mc.Main.Core;
import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TYFCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			new DataManager("rankdata.yml");
			if(Rank.Owner.hasPermissionRank(player) || player.hasPermission("TYFOffical.Commands.TYF")) {	
				if(args.length == 0) {
					player.sendMessage(ChatColor.GOLD + "--- TheYogurtFamily ---\n" +
							"/tyf reload [Reload the config]\n");
				}
				// Only the first argument is checked, so "/tyf reload extra" still reloads.
				if(args.length >= 1) {
					if(args[0].equalsIgnoreCase("reload")) {
						Core.getCore().reloadConfig();
						player.sendMessage(ChatColor.GOLD + "[TheYogurtFamily] Reloaded Config");
					}
				}
			} else {
				PluginManager.getPluginManager().sendPermissionMessage(player, "Owner");
			}
		}
		return false;
	}

}
