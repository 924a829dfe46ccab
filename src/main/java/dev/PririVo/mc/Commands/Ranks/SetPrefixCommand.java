/*
 * Stores a display prefix for one of six rank names in the plugin config under "<rank>_prefix",
 * then saves and reloads the config so the new value is read back. Access needs the Owner rank or
 * the TYFOffical.Commands.SetPrefix permission. Fewer than two arguments shows the usage line.
 */
package dev.PririVo.mc.Commands.Ranks;

import dev.PririVo.mc.Main.Core;
import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;
import dev.PririVo.mc.Utils.Text.BukkitString;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetPrefixCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console is not a player and gets no reply.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		new DataManager("rankdata.yml");
		if(Rank.Owner.hasPermissionRank(player) || player.hasPermission("TYFOffical.Commands.SetPrefix")) {
			if(args.length >= 2) {
				BukkitString prefix = new BukkitString("");
				// Joins every argument after the rank name with single spaces and no trailing
				// space, so "/setprefix vip &a[VIP] Gold" gives "&a[VIP] Gold".
				for(String arg : args) {
					if(arg != args[0]) {
						if(arg == args[args.length - 1]) {
							prefix.append(arg);
						} else {
							prefix.append(arg + " ");
						}
					}
						
				}
				// Acts as a whitelist: known names break out to the save, and any other name is
				// reported and returns before the config is touched.
				switch(args[0].toLowerCase()) {
					case "default":
						break;
					case "vip":
						break;
					case "helper":
						break;
					case "mod":
						break;
					case "admin":
						break;
					case "owner":
						break;
					default:
						PluginManager.getPluginManager().sendServerMessage(player, "Ranks", "Failed to find " + args[0]);
						return false;
				}
				
				// The key is lower-cased, so "VIP" and "vip" both write the same "vip_prefix"
				// entry.
				Core.getCore().getConfig().set(args[0].toLowerCase() + "_prefix", prefix.getString() );
				Core.getCore().saveConfig();
				Core.getCore().reloadConfig();
				PluginManager.getPluginManager().sendServerMessage(player, "Ranks", "Set " + args[0] + " to " + prefix.getString());
			} else {
				PluginManager.getPluginManager().sendCommandUsage(player, "/setprefix <default|vip|helper|mod|admin|owner>");
			}
		} else {
			PluginManager.getPluginManager().sendPermissionMessage(player, "Owner");
		}
		return false;
	}

}
