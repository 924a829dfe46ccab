// Stand-in for the Bukkit API: the server that a plug-in runs in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	Player getPlayer(String name);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	Collection<? extends Player> getOnlinePlayers();

	World getWorld(String name);

	boolean unloadWorld(String name, boolean save);

	void broadcastMessage(String message);
}
