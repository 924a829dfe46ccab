// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
	String getDisplayName();

	void setDisplayName(String name);

	void kickPlayer(String message);

	boolean hasPermission(String permission);

	boolean hasPlayedBefore();

	void setHealth(double health);

	void teleport(Location location);

	Player getKiller();

	World getWorld();

	void setAllowFlight(boolean flight);

	boolean getAllowFlight();

	void sendTitle(String title, String subtitle);

	void openInventory(Inventory inventory);
}
