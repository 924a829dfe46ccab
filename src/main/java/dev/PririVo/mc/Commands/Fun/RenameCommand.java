/*
 * Gives a player sender a new display name built from all arguments, passed through BukkitString,
 * and confirms it; with no arguments it sends the usage text, and a non-player sender gets no
 * reply.
 */
package dev.PririVo.mc.Commands.Fun;

import dev.PririVo.mc.Utils.Main.PluginManager;
import dev.PririVo.mc.Utils.Text.BukkitString;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /rename: sets the sender's display name, with '&' colour codes; non-players are
 * ignored.
 */
public class RenameCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length >= 1) {
				// The arguments were split on spaces, so joining them with one space rebuilds the
				// typed name: "&cSteve the Great" arrives as three arguments and comes back whole.
				BukkitString name = new BukkitString(String.join(" ", args));
				player.setDisplayName(name.getString());
				PluginManager.getPluginManager().sendServerMessage(player, "Rename", "Your name is now " + name.getString());
			} else {
				PluginManager.getPluginManager().sendCommandUsage(player, "/rename <name>");
			}
		}
		return false;
	}

}
