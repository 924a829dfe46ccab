// Stand-in for the Bukkit API: removes a listener's event handlers.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
	public static void unregisterAll(Listener listener) {
		Bukkit.getServer().getPluginManager().unregisterAll(listener);
	}
}
