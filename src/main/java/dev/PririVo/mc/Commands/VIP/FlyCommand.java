/*
 * Toggles flight for a player who runs the command, when their stored rank is VIP or higher or
 * they hold the fly permission node, and reports the new state through the shared message helper.
 * Senders that are not players get no reply.
 */
package dev.PririVo.mc.Commands.VIP;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			new DataManager("rankdata.yml");
			// Access is refused only when both checks fail: either a rank level at or above Vip or
			// the explicit permission node is enough.
			if((!Rank.Vip.hasPermissionRank(player)) && (!player.hasPermission("TYFOffical.Commands.Fly"))) {
				PluginManager.getPluginManager().sendPermissionMessage(player, "VIP");
				return false;
			}
			// Flipping the current flag makes each call alternate between on and off, and the
			// message then reads the flag back to pick its text.
			player.setAllowFlight(!player.getAllowFlight());
			if(player.getAllowFlight()) {
				PluginManager.getPluginManager().sendServerMessage(player, "Abilities", ChatColor.GOLD + "Flight Enabled");
			}else {
				PluginManager.getPluginManager().sendServerMessage(player, "Abilities", ChatColor.GOLD + "Flight Disabled");
			}
		}
		return false;
	}

}
