/*
 * Defines the ranks, each with a display name, a colour and a numeric level taken from
 * PluginManager constants. The level is the value stored per player in rankdata.yml under
 * "<name>_rank". inRank compares the stored level for equality, hasPermissionRank (through
 * RankUtils) checks for at-or-above, and setRank writes the level. processChatMessage formats and
 * broadcasts a chat line using either the rank's built-in prefix or a custom prefix from the
 * plugin config.
 */
package dev.PririVo.mc.Ranks;

import dev.PririVo.mc.Main.Core;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public enum Rank {
	/**
	 * Events seeds new players with DEFAULT and compares against CONSOLE, so changing a constant
	 * changes what already-stored numbers mean.
	 */
	Default("", ChatColor.WHITE, PluginManager.DEFAULT),
	Vip("VIP", ChatColor.GREEN, PluginManager.VIP),
	VipPlus("Vip+", ChatColor.GREEN, PluginManager.VIPPlus),
	Builder("Builder", ChatColor.AQUA, PluginManager.BUILDER),
	Helper("Helper", ChatColor.AQUA, PluginManager.HELPER),
	Mod("Mod", ChatColor.GOLD, PluginManager.MOD),
	HeadMod("Head Mod", ChatColor.GOLD, PluginManager.LTMOD),
	Admin("Admin", ChatColor.DARK_RED, PluginManager.ADMIN),
	Dev("Dev", ChatColor.RED, PluginManager.DEV),
	LeadDev("Lead Dev", ChatColor.GOLD, PluginManager.LTDEV),
	Owner("Owner", ChatColor.DARK_RED, PluginManager.OWNER),
	Console("Console", ChatColor.BLUE, PluginManager.CONSOLE);

	private ChatColor Color;
	public String Name;
	private int level;

	Rank(String name, ChatColor color, int RankLevel) {
		this.Color = color;
		this.Name = name;
		this.level = RankLevel;
	}

	public int getRankLevel() {
		return level;
	}

	/**
	 * True when the stored level is at least this rank's level, so any numerically higher rank
	 * also passes.
	 */
	public boolean hasPermissionRank(Player player) {
		return RankUtils.hasPermissionRank(player, this);
	}

	/**
	 * Writes this rank's level for the player and saves it; on an IO failure the trace is printed
	 * and the file on disk keeps its previous value.
	 */
	public void setRank(Player player) {
		try {
			DataManager data = new DataManager("rankdata.yml");
			data.getConfig().set(player.getName() + "_rank", level);
			data.saveData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getFormattedPrefix() {
		// Example: Vip yields green, bold "VIP", a reset, then green again, so the rest of the
		// line keeps the rank colour.
		return "" + this.Color + ChatColor.BOLD + this.Name + ChatColor.RESET + Color;
	}

	public void sendChatMessage(Player player, String ChatMessage, Rank rank) {
		// The Default rank has an empty name, so no separating space is added after its prefix.
		if(rank.Name.equalsIgnoreCase("")) {
			Bukkit.broadcastMessage(rank.getFormattedPrefix() + player.getDisplayName() + ": " + ChatMessage);
		}else {
			Bukkit.broadcastMessage(rank.getFormattedPrefix() + " " + player.getDisplayName() + ": " + ChatMessage);
		}
	}

	/**
	 * Each rank is tested with its own lookup rather than an else chain, and a line is broadcast
	 * for each rank whose level equals the stored value; the constant this method is called on
	 * does not affect which prefix is used.
	 */
	public void processChatMessage(Player player, String ChatMessage) throws IOException {
		new DataManager("rankdata.yml");
		if(Default.inRank(player)) {
			// A config key such as default_prefix overrides the built-in prefix; its & codes are
			// converted to colours, and a space separates it from the player's name.
			if(!Core.getCore().getConfig().contains("default_prefix")) {
				this.sendChatMessage(player, ChatMessage, Default);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("default_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Vip.inRank(player)) {
			if(!Core.getCore().getConfig().contains("vip_prefix")) {
				this.sendChatMessage(player, ChatMessage, Vip);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("vip_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(VipPlus.inRank(player)) {
			if(!Core.getCore().getConfig().contains("vip+_prefix")) {
				this.sendChatMessage(player, ChatMessage, VipPlus);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("vip+_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Builder.inRank(player)) {
			if(!Core.getCore().getConfig().contains("builder_prefix")) {
				this.sendChatMessage(player, ChatMessage, Builder);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("builder_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Helper.inRank(player)) {
			if(!Core.getCore().getConfig().contains("helper_prefix")) {
				this.sendChatMessage(player, ChatMessage, Helper);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("helper_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Mod.inRank(player)) {
			if(!Core.getCore().getConfig().contains("mod_prefix")) {
				// Mod's fallback is written out here rather than going through sendChatMessage,
				// and it also colours the message text gold.
				Bukkit.broadcastMessage("" + ChatColor.GOLD + ChatColor.BOLD + "Mod " + ChatColor.RESET + ChatColor.GOLD + player.getDisplayName() + ": " + ChatColor.GOLD + ChatMessage);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("mod_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(HeadMod.inRank(player)) {
			if(!Core.getCore().getConfig().contains("headmod_prefix")) {
				this.sendChatMessage(player, ChatMessage, HeadMod);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("headmod_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Admin.inRank(player)) {
			if(!Core.getCore().getConfig().contains("admin_prefix")) {
				this.sendChatMessage(player, ChatMessage, Admin);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("admin_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Dev.inRank(player)) {
			if(!Core.getCore().getConfig().contains("dev_prefix")) {
				this.sendChatMessage(player, ChatMessage, Dev);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("dev_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(LeadDev.inRank(player)) {
			if(!Core.getCore().getConfig().contains("leaddev_prefix")) {
				this.sendChatMessage(player, ChatMessage, LeadDev);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("leaddev_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Owner.inRank(player)) {
			if(!Core.getCore().getConfig().contains("owner_prefix")) {
				this.sendChatMessage(player, ChatMessage, Owner);
			}else {
				Bukkit.broadcastMessage(Core.getCore().getConfig().getString("owner_prefix").replaceAll("&", "§") + " " + player.getDisplayName() + ": " + ChatMessage);
			}
		}
		if(Console.inRank(player)) {
			// Console ignores config prefixes and uses a fixed blue prefix with dark blue message
			// text.
			Bukkit.broadcastMessage("" + ChatColor.BLUE + ChatColor.BOLD + "Console " + ChatColor.RESET + ChatColor.BLUE + player.getDisplayName() + ": " + ChatColor.DARK_BLUE +ChatMessage);
		}
	}

	public boolean inRank(Player player) {
		DataManager data = new DataManager("rankdata.yml");
		// A player with no stored rank reads as 0, so they match only a rank whose level is 0.
		if (data.getConfig().getInt(player.getName() + "_rank") == this.level) {
			return true;
		}
		return false;
	}
}
