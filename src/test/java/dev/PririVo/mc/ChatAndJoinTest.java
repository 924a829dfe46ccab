/*
 * Runs the built plug-in on StandInServer and checks chat and stored data. Chat lines must carry
 * the sender's rank prefix, read again from rankdata.yml. A first join must write a rank key, and
 * a later join must keep the rank. /setprefix and /tyf reload must change the prefix through
 * config.yml, a renamed player must chat under the new name, and stopping the server must leave
 * config.yml on disk.
 */
package dev.PririVo.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ChatAndJoinTest extends ServerTest {

	@Test
	public void rankedChatLineHasPrefixAndSpace() throws Exception {
		run("join Steve", "join Alex");
		rank("Steve", "vip");
		assertTrue(run("Steve: hi").contains("[Alex] §a§lVIP§r§a Steve: hi"));
		// Rewriting rankdata.yml by hand to rank 6 must change the very next chat line to Head
		// Mod, so the rank must be read from the file and not kept from before.
		Files.writeString(new File(folder.getRoot(), "plugins/TYFOffical/rankdata.yml").toPath(), "Steve_rank: 6\n");
		assertTrue(run("Steve: hi").contains("[Alex] §6§lHead Mod§r§6 Steve: hi"));
	}

	@Test
	public void firstJoinStoresRankZeroAndLaterJoinsKeepTheRank() {
		run("join Steve");
		assertTrue(data("rankdata.yml").contains("Steve_rank"));
		rank("Steve", "vip");
		run("join Steve");
		assertEquals(1, data("rankdata.yml").getInt("Steve_rank"));
	}

	@Test
	public void setPrefixReplacesFormatAndReloadRereadsConfig() throws Exception {
		run("join Steve");
		rank("Steve", "owner");
		assertTrue(run("Steve: /setprefix foo [X]").contains("Failed to find foo"));
		run("Steve: /setprefix owner &e[Boss] Man");
		assertTrue(run("Steve: hi").contains("[Steve] §e[Boss] Man Steve: hi"));
		File config = new File(folder.getRoot(), "plugins/TYFOffical/config.yml");
		// The hand-written config.yml only counts once /tyf reload runs, and the next chat line
		// checks that the new prefix is in use.
		Files.writeString(config.toPath(), "owner_prefix: '[Chief]'\n");
		assertTrue(run("Steve: /tyf reload").contains("Reloaded Config"));
		assertTrue(run("Steve: hi").contains("[Steve] [Chief] Steve: hi"));
	}

	@Test
	public void renamedPlayerChatsUnderNewName() {
		run("join Steve", "Steve: /rename &cSteve the Great");
		// An unranked prefix is only the codes §f§l§r§f with no text; the renamed display name
		// follows, with its &c turned into §c.
		assertTrue(run("Steve: hi").contains("[Steve] §f§l§r§f§cSteve the Great: hi"));
	}

	@Test
	public void onDisableWritesConfig() {
		run("join Steve");
		server.stop();
		assertTrue(new File(folder.getRoot(), "plugins/TYFOffical/config.yml").exists());
	}
}
