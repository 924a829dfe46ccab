package dev.PririVo.mc.Utils.Text;

import org.bukkit.ChatColor;

/**
 * Bukkit string, use '&' instead of colorcode '§'.
 *
 */
public class BukkitString {

	private String string;

	/**
	 * Create a string of "Bukkit"
	 */
	public BukkitString(String msg) {
		// Every '&' becomes '§', including ones meant literally.
		string = msg.replaceAll("&", "§");
	}

	/**
	 * Return the actual string with '&' replaced.
	 */
	public String getString() {
		// Replaces again so text added later through append or setString is also converted.
		return string.replaceAll("&", "§");
	}

	/**
	 * Append to string.
	 */
	public void append(String append) {
		string = string + append;
	}

	/**
	 * Set string.
	 */
	public void setString(String msg) {
		string = msg;
	}

	/**
	 * Add bukkit color to string.
	 */
	public void addColor(ChatColor color) {
		append(color + "");
	}

}
