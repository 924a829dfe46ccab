/*
 * Formats colored chat and kick messages for moderation and command feedback, and exposes fixed
 * rank numbers and a wildcard-style permission string as static fields. Instances hold no state,
 * so each method depends only on its arguments. The permission notice reuses the shared "prefix>
 * message" layout of sendServerMessage.
 */
package dev.PririVo.mc.Utils.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PluginManager {

	public static int DEFAULT = 0, VIP = 1, VIPPlus = 2, BUILDER = 3, HELPER = 4, MOD = 5, LTMOD = 6, ADMIN = 7, DEV = 8, LTDEV = 9, OWNER = 10, CONSOLE = 11;
	public static String ALL = "TYFOffical.*";

	/**
	 * Returns a new instance on each call; since the class has no instance fields, any instance
	 * behaves the same.
	 */
	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	/**
	 * The kicker's display name is shown on the kick screen, with the reason on the next line.
	 */
	public void kickPlayer(String Reason, Player player, Player playerkicked) {
		playerkicked.kickPlayer(ChatColor.DARK_RED + "You have been kicked by " + player.getDisplayName() + "\n" + ChatColor.GREEN + "Reason: "
				+ Reason);
	}

	public void AntiCheatKick(String Reason, Player playerkicked) {
		playerkicked.kickPlayer(ChatColor.DARK_RED + "You have been kicked by Anti-Cheat\n" + ChatColor.GREEN + "Reason: " + Reason);
	}

	public void warnPlayer(String Reason, Player player, Player playerwarned) {
		playerwarned.sendMessage(ChatColor.GOLD + "You've been warned by " + player.getDisplayName() + " for " + Reason
				+ ". Stop doing it or we will punish you");
	}

	public void sendCommandUsage(CommandSender sender, String Usage) {
		sender.sendMessage(ChatColor.BLUE + "Usage> " + ChatColor.GRAY + Usage);
	}

	/**
	 * Returns the same result as Player.hasPermission.
	 */
	public boolean hasPermission(Player player, String Permission) {
		if (player.hasPermission(Permission)) {
			return true;
		}
		return false;
	}

	/**
	 * Example: rank "Admin" gives "Permissions> This requires Permission Rank [Admin].", with the
	 * rank in blue.
	 */
	public void sendPermissionMessage(Player player, String rank) {
		sendServerMessage(player, "Permissions", ChatColor.GRAY + "This requires Permission Rank [" + ChatColor.BLUE + rank
				+ ChatColor.GRAY + "].");
	}

	public void sendServerMessage(CommandSender sender, String prefix, String message) {
		sender.sendMessage(ChatColor.BLUE + prefix + "> " + ChatColor.GRAY + message);
	}

}
