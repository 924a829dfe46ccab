package dev.PririVo.mc.Utils.Main;

import dev.PririVo.mc.Main.Core;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML data file in the plugin's data folder, loaded when the manager is created.
 */
public class DataManager {
	private File file;
	private FileConfiguration config;

	public DataManager(String fileName) {
		file = new File(Core.getCore().getDataFolder(), fileName);
		// The file is read once here; later edits on disk are not seen, and saveData writes this
		// copy over them.
		config = YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public File getFile() {
		return file;
	}

	public void saveData() throws IOException {
		config.save(file);
	}
}
