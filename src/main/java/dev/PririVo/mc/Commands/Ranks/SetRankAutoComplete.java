/*
 * Suggests the ten rank names the set-rank command accepts while the first argument is typed. For
 * later arguments it returns null, which makes Bukkit fall back to its default completion of
 * online player names.
 */
package dev.PririVo.mc.Commands.Ranks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class SetRankAutoComplete implements TabCompleter {
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label,String[] args) {
		if (args.length == 1) {
			ArrayList<String> ranks = new ArrayList<String>();
			ranks.add("default");
			ranks.add("vip");
			ranks.add("vip+");
			ranks.add("builder");
			ranks.add("helper");
			ranks.add("mod");
			ranks.add("admin");
			ranks.add("dev");
			ranks.add("leaddev");
			ranks.add("owner");
			return ranks;
		}
		return null;
	}

}
