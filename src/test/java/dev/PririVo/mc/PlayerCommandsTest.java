/*
 * Drives player commands as console lines and checks what each recipient is printed. It covers
 * private messages, the online list, assistance requests that reach helpers only, flight gated at
 * VIP, the command guard refusing /stop and answering /pl itself, and kitpvp arena deaths. rank()
 * first makes the player owner from the console, so the later /setrank is allowed.
 */
package dev.PririVo.mc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class PlayerCommandsTest extends ServerTest {

	@Test
	public void msgReachesTarget() {
		run("join Steve", "join Alex");
		String out = run("Steve: /msg Alex hey there");
		assertTrue(out.contains("[Steve] §9Message> §7§6To Alex: §ahey there"));
		assertTrue(out.contains("[Alex] §9Message> §7§6From Steve: §ahey there"));
		assertTrue(run("Steve: /msg Bob hi").contains("[Steve] §9Message> §7Failed to find Bob"));
	}

	@Test
	public void whoListsOnlinePlayers() {
		run("join Steve", "join Alex");
		assertTrue(run("Steve: /who").contains("Online Players:\nSteve\nAlex\n"));
	}

	@Test
	public void assistanceReachesHelpersAndEchoesWithRankSpacing() {
		run("join Steve", "join Alex", "join Bob");
		rank("Alex", "helper");
		rank("Steve", "vip");
		String out = run("Steve: /a need help");
		assertTrue(out.contains("[Alex] §dFrom §a§lVIP§r§a §dSteve> need help"));
		assertTrue(out.contains("[Steve] §a§lVIP§r§a §dSteve> need help"));
		assertFalse(out.contains("[Bob]"));
		// Bob has no rank, so his echo has the empty white prefix codes and no space before the
		// name, unlike the VIP echo above.
		assertTrue(run("Bob: /a hi").contains("[Bob] §f§l§r§f§dBob> hi"));
	}

	@Test
	public void flyTogglesForVipAndIsRefusedBelow() {
		run("join Steve");
		assertTrue(run("Steve: /fly").contains("This requires Permission Rank [§9VIP§7]"));
		rank("Steve", "vip");
		assertTrue(run("Steve: /fly").contains("Flight Enabled"));
		assertTrue(run("Steve: /fly").contains("Flight Disabled"));
	}

	@Test
	public void commandGuardRefusesStopAndListsPlugins() {
		run("join Steve");
		rank("Steve", "owner");
		String stop = run("Steve: /stop");
		assertTrue(stop.contains("This requires Permission Rank [§9Console§7]"));
		// StandInServer prints "Unknown command" for a line it cannot dispatch, so these checks
		// fail if the guard lets /stop or /pl through.
		assertFalse(stop.contains("Unknown command"));
		String plugins = run("Steve: /pl");
		assertTrue(plugins.contains("[Steve] Plugins (1:1): §aTYFOffical§f(§aTYFRanks§f), "));
		assertFalse(plugins.contains("Unknown command"));
	}

	@Test
	public void kitpvpDeathTellsBothSendsThemHomeAndDeletesArena() {
		// Teleporting to an unknown world name makes StandInServer create that folder, which the
		// death handling is expected to delete.
		run("join Steve", "join Alex", "tp Steve kitpvp-1", "tp Alex kitpvp-1");
		File arena = new File(folder.getRoot(), "kitpvp-1");
		assertTrue(arena.isDirectory());
		String out = run("kill Steve Alex");
		assertTrue(out.contains("[Alex] §6You won 1v1 battle"));
		assertTrue(out.contains("[Steve] §6You lost 1v1 battle. Better luck next time"));
		assertTrue(out.contains("[Steve] teleported to world "));
		assertTrue(out.contains("[Alex] teleported to world "));
		assertTrue(out.contains("unloaded world kitpvp-1"));
		assertFalse(arena.exists());
		// A death with no killer in a second arena must still send the player to the main world
		// and unload that arena.
		out = run("tp Steve kitpvp-2", "kill Steve");
		assertTrue(out.contains("[Steve] teleported to world "));
		assertTrue(out.contains("unloaded world kitpvp-2"));
	}
}
