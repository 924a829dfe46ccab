/*
 * Applies the server's player rules using YAML stores read through DataManager, keyed by player
 * name plus suffixes such as _rank, _isbanned and _ismuted. On join it seeds a rank for first-time
 * players and kicks banned ones. A death in a kitpvp- world ends a duel and discards that world.
 * Command preprocessing blocks server-control commands for non-console ranks and replaces the
 * plugin list. Clicks in the punish menu become ban or mute commands, and chat is checked against
 * the mute flag and then re-broadcast with a rank prefix.
 */
package dev.PririVo.mc.Main;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Utils.Main.DataManager;
import dev.PririVo.mc.Utils.Main.PluginManager;
import dev.PririVo.mc.Utils.World.WorldUtils;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

public class Events implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		try {
			DataManager playerdata = new DataManager("playerdata.yml");
			DataManager rankmanager = new DataManager("rankdata.yml");
			// Only a first join writes the rank, so existing ranks are never reset; the file is
			// saved right away because this DataManager is discarded when the method returns.
			if (!player.hasPlayedBefore()) {
				rankmanager.getConfig().set(player.getName() + "_rank", PluginManager.DEFAULT);
				rankmanager.getConfig().save(rankmanager.getFile());
			}
			// A missing ban key reads as false, so players never punished pass straight through;
			// the kick text appends the stored reason.
			if (playerdata.getConfig().getBoolean(player.getName() + "_isbanned") == true) {
				player.kickPlayer(ChatColor.RED + "You've been banned from this server \nReason: " + playerdata.getConfig().getString(player.getName() + "_bannedreason"));
			}
		}catch(IOException e) {
			e.printStackTrace();
		}
	}

	@EventHandler
	public void onKill(PlayerDeathEvent event) {
		World world = event.getEntity().getWorld();
		// Only worlds whose names start with kitpvp- are treated as duel arenas; deaths elsewhere
		// are ignored.
		if (world.getName().startsWith("kitpvp-")) {
			// Losing player
			Player player = event.getEntity();
			// getKiller returns null when the death was not caused by a player; then only the loser
			// is told and sent back.
			Player winner = event.getEntity().getKiller();
			if (winner != null) {
				winner.sendMessage(ChatColor.GOLD + "You won 1v1 battle");
			}
			player.sendMessage(ChatColor.GOLD + "You lost 1v1 battle. Better luck next time");
			// Both players are moved to the main world before the arena is unloaded, so nobody is
			// still inside it when its folder is deleted.
			player.setHealth(20);
			player.teleport(new Location(Bukkit.getWorld("world"), 0, 100, 0));
			if (winner != null) {
				winner.teleport(new Location(Bukkit.getWorld("world"), 0, 100, 0));
			}
			// The world must be unloaded before its folder is removed from disk.
			Bukkit.unloadWorld(world.getName(), true);
			WorldUtils.deleteWorld(world.getWorldFolder());
		}
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) throws IOException {
	    String message = event.getMessage();
	    DataManager rankdata = new DataManager("rankdata.yml");
	    // A missing rank key reads as 0; only players whose stored level equals the console level
	    // skip the blocked-command check.
	    if(rankdata.getConfig().getInt(event.getPlayer().getName() + "_rank") != PluginManager.CONSOLE) {
		    // Only the first word is compared, ignoring case, so "/stop now" is caught as "/stop"
		    // and "/OP Steve" as "/op".
		    String commandLabel = message.trim().split("\\s+")[0];
		    if(commandLabel.equalsIgnoreCase("/stop") || commandLabel.equalsIgnoreCase("/op") || commandLabel.equalsIgnoreCase("/minecraft:stop") || commandLabel.equalsIgnoreCase("/minecraft:op") || commandLabel.equalsIgnoreCase("/restart") || commandLabel.equalsIgnoreCase("/spigot:restart")) {
		    	PluginManager.getPluginManager().sendPermissionMessage(event.getPlayer(), "Console");
		        event.setCancelled(true);
		    }
	    }
	    // Unlike the block above, this compares the whole message, so "/pl extra" is not
	    // intercepted here.
	    if(message.equalsIgnoreCase("/pl") || message.equalsIgnoreCase("/bukkit:pl") || message.equalsIgnoreCase("/plugins") || message.equalsIgnoreCase("/bukkit:plugins")){
	    	String plugins = "";
	    	int plugincount = 0;
	    	int miniplugincount = 0;
	    	// This plugin is listed with its TYFRanks label and counted in both counters; every
	    	// other plugin raises only the total.
	    	for(Plugin pl : Bukkit.getServer().getPluginManager().getPlugins()) {
	    		if(pl.getName().equalsIgnoreCase("TYFOffical")) {
	    			plugins += ChatColor.GREEN + "TYFOffical" + ChatColor.WHITE + "(" + ChatColor.GREEN + "TYFRanks" + ChatColor.WHITE + "), ";
	    			miniplugincount++;
	    		}else {
		    		// A plugin whose name matches the last entry of the plugin array is written
		    		// without a trailing comma.
		    		if(pl.getName().equalsIgnoreCase(Bukkit.getServer().getPluginManager().getPlugins()[Bukkit.getServer().getPluginManager().getPlugins().length - 1].getName())) {
		    			plugins += ChatColor.GREEN + pl.getName() + ChatColor.WHITE;
		    		}else {
		    			plugins += ChatColor.GREEN + pl.getName() + ChatColor.WHITE + ", ";
		    		}
	    		}
	    		plugincount++;
	    	}
	    	// Example: three loaded plugins including this one produce "Plugins (3:1): ...";
	    	// cancelling stops the server's own listing from also running.
	    	event.getPlayer().sendMessage("Plugins (" + plugincount + ":" + miniplugincount + "): " + plugins);
	    	event.setCancelled(true);
	    	return;
	    }
	}

	@EventHandler
	public void onPunishMenuClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		Inventory inv = event.getClickedInventory();
		// Punish menus are recognised by their title prefix; the rest of the title is the
		// punishment reason.
		if(inv == null || !inv.getTitle().startsWith("Punish Manager - ")) {
			return;
		}

		// Example: a title of "Punish Manager - Spamming" gives the reason "Spamming".
		String reason = event.getClickedInventory().getTitle().replaceAll("Punish Manager - ", "");
		// An empty slot holds no item or meta; the click is only cancelled.
		if(event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
			event.setCancelled(true);
			return;
		}
		String itemclick = event.getCurrentItem().getItemMeta().getDisplayName();
		// Item names take the form "<colour>Action name", so the second space-separated word is
		// the target; for example, "Ban Steve" gives Steve.
		String targetname = itemclick.split(" ")[1];
		// Commands are dispatched as the clicking player, so that player's own permissions apply;
		// ban and mute pass the reason from the title, while unban and unmute do not.
		if(itemclick.startsWith(ChatColor.BLUE + "Ban ")) {
			Bukkit.getServer().dispatchCommand(player, "ban " + targetname + " " + reason);
		}
		if(itemclick.startsWith(ChatColor.BLUE + "Unban ")) {
			Bukkit.getServer().dispatchCommand(player, "unban " + targetname);
		}
		if(itemclick.startsWith(ChatColor.BLUE + "Mute ")) {
			Bukkit.getServer().dispatchCommand(player, "mute " + targetname + " " + reason);
		}
		if(itemclick.startsWith(ChatColor.BLUE + "Unmute ")) {
			Bukkit.getServer().dispatchCommand(player, "unmute " + targetname);
		}
		// Every click inside the menu is cancelled, so items cannot be taken out of it.
		event.setCancelled(true);
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) throws IOException {
		Player player = event.getPlayer();
		// Turning & into the section sign lets players use colour codes in chat.
		String ChatMessage = event.getMessage().replaceAll("&", "§");
		DataManager playerdata = new DataManager("playerdata.yml");
		//Check if muted before chat message
		if(playerdata.getConfig().getBoolean(player.getName() + "_ismuted") == true) {
			PluginManager.getPluginManager().sendServerMessage(player, "Punish", "You can't talk you're muted");
			event.setCancelled(true);
			return;
		}
		// The original event is cancelled and a formatted line is broadcast in its place, so the
		// message appears with the sender's rank prefix instead of the default chat format.
		Rank.Default.processChatMessage(player, ChatMessage);
		event.setCancelled(true);
	}
}
