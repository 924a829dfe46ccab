// Stand-in for the Bukkit API: loads a YAML file; a missing or empty file loads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
				if (new Yaml().load(reader) instanceof Map<?, ?> map) {
					config.load(map);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
}
