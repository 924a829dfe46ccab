// Stand-in for the Bukkit API: options of a file configuration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	/** This stand-in has no default values, so there is nothing to copy either way. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
