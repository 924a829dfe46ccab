// Stand-in for the Bukkit API: chat colours and formats, each "§" plus its code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only some of Bukkit's codes are defined here.
	 */
	DARK_BLUE('1'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), WHITE('f'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
