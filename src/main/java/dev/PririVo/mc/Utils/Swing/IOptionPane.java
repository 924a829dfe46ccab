package dev.PririVo.mc.Utils.Swing;

import dev.PririVo.mc.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IOptionPane {

	/**
	 * Each call registers its own listener, which keeps that pane's handlers and answers only that
	 * pane's inventory.
	 */
	public static void showOptionPane(String question, Player player, Runnable yes, Runnable no) {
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
		// The listener is unregistered when its pane is closed.
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			Runnable yesfin = yes;
			Runnable nofin = no;
			Inventory pane = inv;
			boolean answered;

			@EventHandler
			public void onClick(InventoryClickEvent event) {
				Inventory inv = event.getClickedInventory();
				// Only this pane's inventory is handled; a click outside the window has none.
				if (pane.equals(inv)) {
					// Buttons are matched by display name; an empty slot has no item or meta.
					ItemMeta meta = event.getCurrentItem() == null ? null : event.getCurrentItem().getItemMeta();
					if (meta != null && meta.getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes")) {
						answered = true;
						yesfin.run();
					}
					if (meta != null && meta.getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "No")) {
						answered = true;
						nofin.run();
					}
					// Cancelling keeps the player from taking the Yes and No items out of the
					// pane.
					event.setCancelled(true);
				}
			}

			@EventHandler
			public void onLeave(InventoryCloseEvent event) {
				// Closing the pane counts as No unless Yes or No was clicked.
				if (pane.equals(event.getInventory())) {
					if (!answered) {
						nofin.run();
					}
					HandlerList.unregisterAll(this);
				}
			}

		}, Core.getCore());
	}
}
