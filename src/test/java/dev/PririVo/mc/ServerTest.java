package dev.PririVo.mc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/**
 * Starts the stand-in server in a fresh folder with the plug-in as built, and acts as its console.
 */
public abstract class ServerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected StandInServer server;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		server = new StandInServer(folder.getRoot(), new PrintStream(printed, true, StandardCharsets.UTF_8));
		// Reads plugin.yml and classes from the build output, so the plug-in must be compiled
		// first.
		server.loadPlugin(new File("target/classes"));
	}

	/** Types the console lines and returns what they printed. */
	protected String run(String... lines) {
		// Cleared first so the result holds only what these lines printed.
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** Makes the player an owner from the console, then gives the player that rank. */
	protected String rank(String name, String rank) {
		// setowner is a console command; the player then sets its own rank with owner rights.
		return run("setowner " + name, name + ": /setrank " + rank);
	}

	protected YamlConfiguration data(String file) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/TYFOffical/" + file));
	}
}
