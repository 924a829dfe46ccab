package dev.PririVo.mc.Utils.Swing;

import dev.PririVo.mc.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IOptionPane {

	static Runnable yesfin;
	static Runnable nofin;

	/**
	 * The handlers are stored in static fields, so a later call replaces them for every pane
	 * already open.
	 */
	public static void showOptionPane(String question, Player player, Runnable yes, Runnable no) {
		yesfin = yes;
		nofin = no;
		Inventory inv = Bukkit.createInventory(null, 27, "Option - " + question);
		ItemStack yesstack = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta yesmeta = yesstack.getItemMeta();
		yesmeta.setDisplayName(ChatColor.GREEN + "Yes");
		yesstack.setItemMeta(yesmeta);
		ItemStack nostack = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta nometa = nostack.getItemMeta();
		nometa.setDisplayName(ChatColor.GREEN + "No");
		nostack.setItemMeta(nometa);
		inv.setItem(9, yesstack);
		inv.setItem(17, nostack);
		player.openInventory(inv);
		// A new listener is registered on every call and never unregistered, so each earlier
		// listener also fires on later clicks and closes.
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {

			@EventHandler
			public void onClick(InventoryClickEvent event) {
				Player player = (Player) event.getWhoClicked();
				Inventory inv = event.getClickedInventory();
				// Panes are recognised only by the title prefix, so any inventory whose title
				// starts this way is handled here.
				if (inv.getName().startsWith("Option - ")) {
					// Buttons are matched by display name; clicking an empty slot or an item
					// without meta reaches this line.
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes")) {
						yesfin.run();
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "No")) {
						nofin.run();
					}
					// Cancelling keeps the player from taking the Yes and No items out of the
					// pane.
					event.setCancelled(true);
				}
			}

			@EventHandler
			public void onLeave(InventoryCloseEvent event) {
				// Closing the pane counts as No, even right after Yes was clicked.
				if (event.getInventory().getName().startsWith("Option - ")) {
					nofin.run();
				}
			}

		}, Core.getCore());
	}
}
