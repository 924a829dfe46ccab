/*
 * Relays a player's help request to every online player whose rank passes the Helper permission
 * check, then echoes it back to the sender. The arguments are joined into the shared message
 * field, which is reset on each call. Console senders get nothing.
 */
package dev.PririVo.mc.Commands.Common;

import dev.PririVo.mc.Ranks.Rank;
import dev.PririVo.mc.Ranks.RankUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AssistanceCommand implements CommandExecutor {
  /**
   * Holds the joined text between the relay loop and the echo, and is emptied at the start of each
   * call.
   */
  String message;
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    this.message = "";
    if (sender instanceof Player) {
      Player player = (Player)sender;
      for (String arg : args)
        this.message = this.message + arg + " "; 
      for (Player target : Bukkit.getOnlinePlayers()) {
        if (Rank.Helper.hasPermissionRank(target))
          target.sendMessage(ChatColor.LIGHT_PURPLE + "From " + RankUtils.getPlayerRank(player).getFormattedPrefix() + " " + ChatColor.LIGHT_PURPLE + player.getDisplayName() + "> " + this.message); 
      } 
      // Default-rank senders see their echo with no space between prefix and name, while other
      // ranks get one. A sender who passes the Helper check receives both the relay and the echo.
      if (Rank.Default.inRank(player)) {
        player.sendMessage(RankUtils.getPlayerRank(player).getFormattedPrefix() + ChatColor.LIGHT_PURPLE + player.getDisplayName() + "> " + this.message);
        return false;
      } 
      player.sendMessage(RankUtils.getPlayerRank(player).getFormattedPrefix() + " " + ChatColor.LIGHT_PURPLE + player.getDisplayName() + "> " + this.message);
    } 
    return false;
  }
}
