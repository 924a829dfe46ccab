/*
 * Checks staff tools on StandInServer. It covers ban and unban with kicks on rejoin, and mutes
 * that are stored even for names not yet online. It also covers the punish menu, whose clicks run
 * with the clicker's own rank, announcements sent as chat and title, and IOptionPane callbacks.
 * Each test ranks the acting player through rank() and then reads printed lines, Bukkit.getPlayer
 * and playerdata.yml.
 */
package dev.PririVo.mc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.junit.Test;

import dev.PririVo.mc.Utils.Swing.IOptionPane;

public class StaffCommandsTest extends ServerTest {

	@Test
	public void banKicksAndRefusesRejoinUntilUnban() {
		run("join Steve", "join Alex");
		rank("Steve", "mod");
		assertTrue(run("Steve: /ban Alex hacking").contains("[Alex] kicked: §cYou've been banned by Steve\nReason: hacking"));
		assertNull(Bukkit.getPlayer("Alex"));
		// A rejoin of a banned name is kicked with the stored reason rather than the banner's
		// name.
		assertTrue(run("join Alex").contains("[Alex] kicked: §cYou've been banned from this server \nReason: hacking"));
		run("Steve: /unban Alex", "join Alex");
		assertNotNull(Bukkit.getPlayer("Alex"));
		// Banning Bob before he ever joined must still keep him out when he joins.
		assertTrue(run("Steve: /ban Bob griefing", "join Bob").contains("[Bob] kicked: §cYou've been banned from this server \nReason: griefing"));
		assertTrue(run("ban Alex spam").contains("[Alex] kicked: §cYou've been banned by CONSOLE\nReason: spam"));
	}

	@Test
	public void mutedPlayerIsRefusedUntilUnmute() {
		run("join Steve", "join Alex");
		rank("Steve", "helper");
		run("Steve: /mute Alex spam");
		String muted = run("Alex: hello");
		assertTrue(muted.contains("[Alex] §9Punish> §7You can't talk you're muted"));
		assertFalse(muted.contains("[Steve]"));
		run("Steve: /unmute Alex");
		assertTrue(run("Alex: hello").contains("[Steve] §f§l§r§fAlex: hello"));
		// Mutes of offline names are stored, so Bob joins muted while Carl, unmuted before
		// joining, can talk.
		run("Steve: /mute Bob spam", "Steve: /mute Carl spam", "Steve: /unmute Carl", "join Bob", "join Carl");
		assertTrue(run("Bob: hello").contains("[Bob] §9Punish> §7You can't talk you're muted"));
		assertTrue(run("Carl: hello").contains("[Steve] §f§l§r§fCarl: hello"));
	}

	@Test
	public void punishMenuClicksRunWithTheClickersRights() {
		run("join Steve", "join Alex");
		rank("Steve", "helper");
		String menu = run("Steve: /punish Alex spam");
		assertTrue(menu.contains("opened: Punish Manager - spam"));
		for (String item : new String[] { "0: §9Ban Alex", "1: §9Unban Alex", "18: §9Mute Alex", "19: §9Unmute Alex" }) {
			assertTrue(menu.contains("slot " + item));
		}
		// A helper's Ban click is refused for needing Mod and Alex stays online, yet the Mute
		// click in slot 18 is allowed, cancelled and stored in playerdata.yml.
		assertTrue(run("click Steve 0").contains("This requires Permission Rank [§9Mod§7]"));
		assertNotNull(Bukkit.getPlayer("Alex"));
		assertTrue(server.click("Steve", 18).isCancelled());
		assertTrue(data("playerdata.yml").getBoolean("Alex_ismuted"));
		// Once Steve's rank is set to mod, the same Ban click kicks Alex.
		run("Steve: /setrank mod", "click Steve 0");
		assertNull(Bukkit.getPlayer("Alex"));
	}

	@Test
	public void announceSendsMessageAndTitleToEveryone() {
		run("join Steve", "join Alex");
		rank("Steve", "admin");
		String out = run("Steve: /announce Big news");
		assertTrue(out.contains("[Alex] §9Announce> §7§bBig news"));
		assertTrue(out.contains("[Alex] title:  / §bBig news"));
		assertTrue(out.contains("[Steve] title:  / §bBig news"));
		// From the console, announce must still reach players as a title.
		assertTrue(run("announce Hi").contains("[Alex] title:  / §bHi"));
	}

	@Test
	public void optionPaneRunsYesOnClickAndNoOnClose() {
		run("join Steve", "join Alex");
		int[] answers = new int[4];
		// Two panes are open at once, one per player, and each must keep its own callbacks.
		IOptionPane.showOptionPane("Sure?", Bukkit.getPlayer("Steve"), () -> answers[0]++, () -> answers[1]++);
		IOptionPane.showOptionPane("Sure?", Bukkit.getPlayer("Alex"), () -> answers[2]++, () -> answers[3]++);
		assertTrue(server.click("Steve", 4).isCancelled());
		// Slot 9 runs nothing, and closing after the yes click must not run the no callback.
		run("click Steve 9", "close Steve");
		assertArrayEquals(new int[] { 1, 0, 0, 0 }, answers);
		// Closing Alex's unanswered pane must run only Alex's no callback.
		run("close Alex");
		assertArrayEquals(new int[] { 1, 0, 0, 1 }, answers);
	}
}
