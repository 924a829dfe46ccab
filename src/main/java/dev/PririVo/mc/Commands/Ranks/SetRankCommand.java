/*
 * Changes a stored rank id in rankdata.yml, either for the caller or for a named player. The
 * caller passes if the Owners section gives their name a value of at least 1, if they hold the
 * Owner rank, or if they have the TYFOffical.Commands.SetRank permission. Rank names map to ids
 * from PluginManager constants and are written under "<name>_rank". One argument targets the
 * caller and two target the second argument; more than two changes nothing.
 */
package dev.PririVo.mc.Commands.Ranks;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetRankCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console is not a player and gets no reply.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		try {
			DataManager rankdata = new DataManager("rankdata.yml");
			// The Owners section is created and saved when it is absent, so the lookup below has a
			// section to read.
			if(!(rankdata.getConfig().contains("Owners"))) {
				rankdata.getConfig().createSection("Owners");
				rankdata.getConfig().save(rankdata.getFile());
			}
			// getInt gives 0 for a name that is not listed, so unlisted players need the rank or
			// the permission instead.
			if(rankdata.getConfig().getConfigurationSection("Owners").getInt(player.getName()) < 1 && !Rank.Owner.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.SetRank")) {
				PluginManager.getPluginManager().sendPermissionMessage(player, "Owner");
				return false;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if(args.length >= 1) {
			if(args.length == 1) {
				try {
					DataManager rankdata = new DataManager("rankdata.yml");
					int RankID = 0;
					// Maps the lower-cased name to its id. Unknown names get -1, which the check
					// below reports as a failure without writing anything.
					switch(args[0].toLowerCase()) {
						case "default":
							RankID = PluginManager.DEFAULT;
							break;
						case "vip":
							RankID = PluginManager.VIP;
							break;
						case "vip+":
							RankID = PluginManager.VIPPlus;
							break;
						case "builder":
							RankID = PluginManager.BUILDER;
							break;
						case "helper":
							RankID = PluginManager.HELPER;
							break;
						case "mod":
							RankID = PluginManager.MOD;
							break;
						case "admin":
							RankID = PluginManager.ADMIN;
							break;
						case "dev":
							RankID = PluginManager.DEV;
							break;
						case "leaddev":
							RankID = PluginManager.LTDEV;
							break;
						case "owner":
							RankID = PluginManager.OWNER;
							break;
						default:
							RankID = -1;
							break;
					}
					if(RankID == -1) {
						PluginManager.getPluginManager().sendServerMessage(player, "Ranks", "Failed to set rank to " + args[0]);
					} else {
						PluginManager.getPluginManager().sendServerMessage(player, "Ranks", "You Changed Your Rank to " + args[0]);
						// Keyed by the caller's current name, for example "Steve_rank".
						rankdata.getConfig().set(player.getName() + "_rank", RankID);
						rankdata.getConfig().save(rankdata.getFile());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The two-argument form repeats the same mapping but writes for args[1], so "/setrank
			// mod Alex" stores PluginManager.MOD under "Alex_rank". The target name is used as
			// typed and does not need to be online.
			if(args.length == 2) {
				try {
					DataManager rankdata = new DataManager("rankdata.yml");
					int RankID = 0;
					switch(args[0].toLowerCase()) {
						case "default":
							RankID = PluginManager.DEFAULT;
							break;
						case "vip":
							RankID = PluginManager.VIP;
							break;
						case "vip+":
							RankID = PluginManager.VIPPlus;
							break;
						case "builder":
							RankID = PluginManager.BUILDER;
							break;
						case "helper":
							RankID = PluginManager.HELPER;
							break;
						case "mod":
							RankID = PluginManager.MOD;
							break;
						case "admin":
							RankID = PluginManager.ADMIN;
							break;
						case "dev":
							RankID = PluginManager.DEV;
							break;
						case "leaddev":
							RankID = PluginManager.LTDEV;
							break;
						case "owner":
							RankID = PluginManager.OWNER;
							break;
						default:
							RankID = -1;
							break;
					}
					if(RankID == -1) {
						PluginManager.getPluginManager().sendServerMessage(player, "Ranks", "Failed to set rank to " + args[0]);
					} else {
						PluginManager.getPluginManager().sendServerMessage(player, "Ranks", "You Changed " + args[1] + "'s rank to " + args[0]);
						rankdata.getConfig().set(args[1] + "_rank", RankID);
						rankdata.getConfig().save(rankdata.getFile());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			PluginManager.getPluginManager().sendCommandUsage(player, "/setrank <default | vip | builder | helper | mod | admin | dev | leaddev | owner > [Player]");
		}
		return false;
	}

}
