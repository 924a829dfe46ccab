/*
 * Lists the display names of all online players, one per line, in a server message to the calling
 * player; console calls do nothing.
 */
package dev.PririVo.mc.Commands.Common;

import dev.PririVo.mc.Utils.Main.PluginManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WhoCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			String playerlist = "";
			// Each name is followed by a newline, so the text ends with an empty line.
			for(Player target : Bukkit.getOnlinePlayers()) {
				playerlist = playerlist + target.getDisplayName() + "\n";
			}
			PluginManager.getPluginManager().sendServerMessage(player, "Player List", "Online Players:\n" + playerlist);
		}
		return false;
	}

}
