// Stand-in for the Bukkit API: item types.
package org.bukkit;

public enum Material {
	/**
	 * Only two of Bukkit's many types.
	 */
	EMERALD_BLOCK, REDSTONE_BLOCK
}
