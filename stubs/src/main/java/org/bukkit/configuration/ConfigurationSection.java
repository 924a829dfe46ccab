// Stand-in for the Bukkit API: keys and values of a YAML map, nested maps being sections.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Paths are flat keys here; Bukkit splits them at dots into nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public ConfigurationSection createSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		values.put(path, section);
		return section;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return values.get(path) instanceof ConfigurationSection section ? section : null;
	}

	/** Fills this section from a map read from YAML. */
	protected void load(Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			if (entry.getValue() instanceof Map<?, ?> child) {
				createSection(String.valueOf(entry.getKey())).load(child);
			} else {
				set(String.valueOf(entry.getKey()), entry.getValue());
			}
		}
	}

	/** This section as plain maps, for writing YAML. */
	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(key, value instanceof ConfigurationSection section ? section.toMap() : value));
		return map;
	}
}
