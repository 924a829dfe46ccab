// Stand-in for the Bukkit API: a loaded plug-in.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();

	Logger getLogger();

	File getDataFolder();

	void onEnable();

	void onDisable();
}
