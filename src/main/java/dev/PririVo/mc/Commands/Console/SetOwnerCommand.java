/*
 * Console-only command that records a player name under the Owners section of rankdata.yml with
 * value 1, the marker the set-rank command reads before it lets that name change ranks. Players
 * get a permission notice instead, and a missing name argument logs the usage line.
 */
package dev.PririVo.mc.Commands.Console;

import dev.PririVo.mc.Main.Core;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetOwnerCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			PluginManager.getPluginManager().sendPermissionMessage(player, "Console");
		} else {
			try {
				DataManager rankdata = new DataManager("rankdata.yml");
				if(args.length >= 1) {
					// The section is created only when missing, so earlier owners are kept.
					if(!(rankdata.getConfig().contains("Owners"))) {
						rankdata.getConfig().createSection("Owners");
					}
					rankdata.getConfig().getConfigurationSection("Owners").set(args[0], 1);
					rankdata.getConfig().save(rankdata.getFile());
				} else {
					Core.getCore().getLogger().info("Usage> /setowner <player>");
				}
			} catch (IOException e) {
				// A failed save is only printed, and the console sender gets no reply.
				e.printStackTrace();
			}
		}
		return false;
	}

}
