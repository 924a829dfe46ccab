/*
 * Opens a chest menu listing ban, unban, mute and unmute for the named player, with the reason
 * from the remaining arguments in its title. Only player senders with Helper rank or the punish
 * permission get it; other senders get no reply.
 */
package dev.PririVo.mc.Commands.Staff;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PunishCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) 
		{
			Player player = (Player) sender;
			
			new DataManager("rankdata.yml");
			
			if (!Rank.Helper.hasPermissionRank(player) && !player.hasPermission("TYFOffical.Commands.Punish")) 
			{
				PluginManager.getPluginManager().sendPermissionMessage(player, "Helper");
			} 
			else 
			{
				//open inventory
				if (args.length >= 2) 
				{
					// Joins every argument after the first, each followed by a space, so /punish
					// Steve spam chat gives "spam chat ".
					String reason = "";
					for (String arg : args) 
					{
						if (arg != args[0])
						{
							reason += arg + " ";
						}
					}
					
					// A size of 27 is three rows of nine, and the null holder ties the menu to no
					// block or entity.
					Inventory inv = Bukkit.createInventory(null, 27, "Punish Manager - " + reason);
					ItemStack banplayer = new ItemStack(Material.REDSTONE_BLOCK);
					ItemMeta banmeta = banplayer.getItemMeta();
					banmeta.setDisplayName(ChatColor.BLUE + "Ban " + args[0]);
					banplayer.setItemMeta(banmeta);
					ItemStack unbanplayer = new ItemStack(Material.EMERALD_BLOCK);
					ItemMeta unbanmeta = banplayer.getItemMeta();
					unbanmeta.setDisplayName(ChatColor.BLUE + "Unban " + args[0]);
					unbanplayer.setItemMeta(unbanmeta);
					ItemStack muteplayer = new ItemStack(Material.REDSTONE_BLOCK);
					ItemMeta mutemeta = muteplayer.getItemMeta();
					mutemeta.setDisplayName(ChatColor.BLUE + "Mute " + args[0]);
					muteplayer.setItemMeta(mutemeta);
					ItemStack unmuteplayer = new ItemStack(Material.EMERALD_BLOCK);
					ItemMeta unmutemeta = unmuteplayer.getItemMeta();
					unmutemeta.setDisplayName(ChatColor.BLUE + "Unmute " + args[0]);
					unmuteplayer.setItemMeta(unmutemeta);
					// Slots 0 and 1 start the top row and 18 and 19 the bottom row, so the ban
					// pair sits above the mute pair.
					inv.setItem(0, banplayer);
					inv.setItem(1, unbanplayer);
					inv.setItem(18, muteplayer);
					inv.setItem(19, unmuteplayer);
					player.openInventory(inv);
				}
				else
				{
					PluginManager.getPluginManager().sendCommandUsage(player, "/punish <player> <reason>");
				}
				
				
			}
		}
		// Returning false lets Bukkit also show the command's registered usage, if it has one.
		return false;
	}

}
