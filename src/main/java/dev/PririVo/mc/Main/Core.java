/*
 * Plugin entry point: on enable it binds each command name to its executor and registers the event
 * listener, and on disable it writes the config back to disk. Each command name must also be
 * declared in the plugin's descriptor, because getCommand returns null for undeclared names and
 * the following setExecutor call would then throw. Other classes reach the running instance
 * through getCore, which looks the plugin up by its registered name rather than through a stored
 * reference.
 */
package dev.PririVo.mc.Main;

import dev.PririVo.mc.Commands.Common.AssistanceCommand;
import dev.PririVo.mc.Commands.Common.MsgCommand;
import dev.PririVo.mc.Commands.Common.WhoCommand;
import dev.PririVo.mc.Commands.Console.SetOwnerCommand;
import dev.PririVo.mc.Commands.Core.TYFCommand;
import dev.PririVo.mc.Commands.Fun.RenameCommand;
import dev.PririVo.mc.Commands.Ranks.SetPrefixCommand;
import dev.PririVo.mc.Commands.Ranks.SetRankAutoComplete;
import dev.PririVo.mc.Commands.Ranks.SetRankCommand;
import dev.PririVo.mc.Commands.Staff.Announce;
import dev.PririVo.mc.Commands.Staff.BanCommand;
import dev.PririVo.mc.Commands.Staff.MuteCommand;
import dev.PririVo.mc.Commands.Staff.PunishCommand;
import dev.PririVo.mc.Commands.Staff.UnbanCommand;
import dev.PririVo.mc.Commands.Staff.UnmuteCommand;
import dev.PririVo.mc.Commands.VIP.FlyCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	private PluginManager pl;

	public void onEnable() {
		this.RegisterAll();
	}

	/**
	 * Persists the in-memory config, so prefix values changed through getConfig during the session
	 * are written out here.
	 */
	public void onDisable() {
		this.saveConfig();
	}

	// Look up this plugin's instance by name
	public static Plugin getCore() {
		// Returns null when no loaded plugin has exactly this name, so the string must match the
		// name in the plugin descriptor; Rank reads its prefix config through this lookup.
		return Bukkit.getPluginManager().getPlugin("TYFOffical");
	}

	public void RegisterCommands() {
		getCommand("rename").setExecutor(new RenameCommand());
		getCommand("msg").setExecutor(new MsgCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("who").setExecutor(new WhoCommand());
		getCommand("a").setExecutor(new AssistanceCommand());
		getCommand("announce").setExecutor(new Announce());
		getCommand("ban").setExecutor(new BanCommand());
		getCommand("unban").setExecutor(new UnbanCommand());
		getCommand("mute").setExecutor(new MuteCommand());
		getCommand("unmute").setExecutor(new UnmuteCommand());
		getCommand("tyf").setExecutor(new TYFCommand());
		getCommand("punish").setExecutor(new PunishCommand());
		getCommand("setrank").setExecutor(new SetRankCommand());
		// setrank is the only command given a tab completer, and it attaches to the same command
		// object as the executor.
		getCommand("setrank").setTabCompleter(new SetRankAutoComplete());
		getCommand("setprefix").setExecutor(new SetPrefixCommand());
		getCommand("setowner").setExecutor(new SetOwnerCommand());
	}

	public void RegisterEvents() {
		Bukkit.getPluginManager().registerEvents(new Events(), this);
	}

	public void RegisterPermissions() {

	}

	/**
	 * Called once from onEnable; it stores the server plugin manager, then registers commands,
	 * events and permissions in that order.
	 */
	public void RegisterAll() {
		pl = Bukkit.getServer().getPluginManager();
		// With copyDefaults off, defaults from the bundled config are not copied into the saved
		// file, so saveConfig in onDisable writes only values that were actually set.
		getConfig().options().copyDefaults(false);
		this.RegisterCommands();
		this.RegisterEvents();
		this.RegisterPermissions();
	}

}
