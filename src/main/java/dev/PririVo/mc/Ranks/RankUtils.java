/*
 * Rank lookups against rankdata.yml: a level threshold check used by Rank.hasPermissionRank, and a
 * reverse lookup from a player's stored level to a Rank.
 */
package dev.PririVo.mc.Ranks;

import dev.PririVo.mc.Utils.Main.DataManager;

import org.bukkit.entity.Player;

public class RankUtils {
	
	
	public static boolean hasPermissionRank(Player player, Rank rank) {
		DataManager data = new DataManager("rankdata.yml");
		if(data.getConfig().getInt(player.getName() + "_rank") >= rank.getRankLevel()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks the ranks listed below in order and returns the first whose level equals the stored
	 * one, falling back to Default when none of them matches.
	 */
	public static Rank getPlayerRank(Player player) {
		if(Rank.Vip.inRank(player)) {
			return Rank.Vip;
		}
		if(Rank.VipPlus.inRank(player)) {
			return Rank.VipPlus;
		}
		if(Rank.Builder.inRank(player)) {
			return Rank.Builder;
		}
		if(Rank.Helper.inRank(player)) {
			return Rank.Helper;
		}
		if(Rank.Mod.inRank(player)) {
			return Rank.Mod;
		}
		if(Rank.Admin.inRank(player)) {
			return Rank.Admin;
		}
		if(Rank.Dev.inRank(player)) {
			return Rank.Dev;
		}
		if(Rank.LeadDev.inRank(player)) {
			return Rank.LeadDev;
		}
		if(Rank.Owner.inRank(player)) {
			return Rank.Owner;
		}
		if(Rank.Console.inRank(player)) {
			return Rank.Console;
		}
		return Rank.Default;
	}

}
