// Stand-in for a Minecraft server: loads plug-ins from plugins/ and lets console lines act as players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Works in one folder: the default world "world", plugins/ and the names that have played before.
 * Every message, kick, title, opened inventory, teleport and unloaded world is printed as one line.
 */
public class StandInServer implements Server {
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final CommandSender console;

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.console = new CommandSender() {
			public void sendMessage(String message) {
				out.println("[Console] " + message);
			}

			public String getName() {
				return "CONSOLE";
			}
		};
		Bukkit.setServer(this);
		loadWorld("world");
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			try {
				server.loadPlugin(jar);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			server.handle(line);
		}
		server.stop();
	}

	/** Loads a plug-in from a jar or a classes folder holding plugin.yml, and enables it. */
	public void loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = description.get("name").toString();
		Map<String, PluginCommand> own = new HashMap<>();
		for (Object command : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
			own.put(command.toString(), new PluginCommand(command.toString()));
		}
		commands.putAll(own);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name), own);
		pluginManager.addPlugin(plugin);
		plugin.onEnable();
	}

	/** One console line; see the README for what each form does. */
	public void handle(String line) {
		String[] words = line.split(" ");
		try {
			if (words[0].endsWith(":") && words.length > 1) {
				chat(words[0].substring(0, words[0].length() - 1), line.substring(words[0].length() + 1));
				return;
			}
			switch (words[0]) {
				case "join" -> join(words[1]);
				case "tab" -> tab(words[1], line.substring(words[0].length() + words[1].length() + 2));
				case "click" -> click(words[1], Integer.parseInt(words[2]));
				case "close" -> close(words[1]);
				case "tp" -> teleport(words[1], words[2]);
				case "kill" -> kill(words[1], words.length > 2 ? words[2] : null);
				case "op" -> ops.add(words[1].toLowerCase());
				default -> dispatchCommand(console, line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void join(String name) throws IOException {
		File played = new File(folder, "played.txt");
		boolean before = played.exists() && Files.readAllLines(played.toPath()).contains(name);
		if (!before) {
			Files.writeString(played.toPath(), name + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
		OnlinePlayer player = new OnlinePlayer(name, before);
		online.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public void chat(String name, String text) {
		Player player = player(name);
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				dispatchCommand(player, text.substring(1));
			}
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				// The line is always the account name, a colon and the text, sent to every online
				// player and the console. Bukkit instead uses the event's format, the display name
				// and the event's recipients.
				broadcastMessage(name + ": " + text);
			}
		}
	}

	/** Prints and returns the completions of a partial command line. */
	public List<String> tab(String name, String partial) {
		String[] words = partial.replaceFirst("^/", "").split(" ", -1);
		PluginCommand command = commands.get(words[0].toLowerCase());
		List<String> options = null;
		if (command != null && command.getTabCompleter() != null) {
			options = command.getTabCompleter().onTabComplete(player(name), command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		if (options == null) {
			options = online.values().stream().map(Player::getName).toList();
		}
		out.println("[" + name + "] completions: " + String.join(", ", options));
		return options;
	}

	public InventoryClickEvent click(String name, int slot) {
		OnlinePlayer player = player(name);
		InventoryClickEvent event = new InventoryClickEvent(player, player.open, player.open == null ? null : player.open.getItem(slot));
		pluginManager.callEvent(event);
		return event;
	}

	public void close(String name) {
		OnlinePlayer player = player(name);
		if (player.open != null) {
			pluginManager.callEvent(new InventoryCloseEvent(player.open));
			player.open = null;
		}
	}

	public void teleport(String name, String world) {
		player(name).teleport(new Location(worlds.containsKey(world) ? worlds.get(world) : loadWorld(world), 0, 100, 0));
	}

	public void kill(String name, String killer) {
		OnlinePlayer player = player(name);
		player.killer = killer == null ? null : player(killer);
		player.print("died");
		pluginManager.callEvent(new PlayerDeathEvent(player));
	}

	public void stop() {
		for (Plugin plugin : pluginManager.getPlugins()) {
			plugin.onDisable();
		}
	}

	private World loadWorld(String name) {
		File worldFolder = new File(folder, name);
		worldFolder.mkdirs();
		World world = new World(name, worldFolder);
		worlds.put(name, world);
		return world;
	}

	private OnlinePlayer player(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return (OnlinePlayer) player;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// The command is looked up by its first word only, with no aliases and no plugin.yml
		// permission check. A false result is returned without the usage message that Bukkit
		// sends.
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		try {
			return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name);
	}

	@Override
	public boolean unloadWorld(String name, boolean save) {
		// The save flag is ignored and the world is removed even with players in it, where Bukkit
		// would return false.
		boolean loaded = worlds.remove(name) != null;
		if (loaded) {
			out.println("[Server] unloaded world " + name);
		}
		return loaded;
	}

	@Override
	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	private class OnlinePlayer implements Player {
		private final String name;
		private final boolean playedBefore;
		private String displayName;
		private World world = worlds.get("world");
		private double health = 20;
		private boolean allowFlight;
		private Player killer;
		private Inventory open;

		OnlinePlayer(String name, boolean playedBefore) {
			this.name = name;
			this.playedBefore = playedBefore;
			this.displayName = name;
		}

		void print(String line) {
			out.println("[" + name + "] " + line);
		}

		public void sendMessage(String message) {
			print(message);
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		/**
		 * The player only leaves the online map and gets a printed line; unlike Bukkit, no kick or
		 * quit event is fired.
		 */
		public void kickPlayer(String message) {
			online.remove(name.toLowerCase());
			print("kicked: " + message);
		}

		/**
		 * The permission name is ignored and the answer is true only for names added by an "op"
		 * line; Bukkit checks the named permission.
		 */
		public boolean hasPermission(String permission) {
			return ops.contains(name.toLowerCase());
		}

		public boolean hasPlayedBefore() {
			return playedBefore;
		}

		/**
		 * The value is only stored; unlike Bukkit, health 0 neither kills the player nor fires a
		 * death event.
		 */
		public void setHealth(double health) {
			this.health = health;
		}

		public void teleport(Location location) {
			world = location.getWorld();
			print("teleported to " + location);
		}

		public Player getKiller() {
			return killer;
		}

		public World getWorld() {
			return world;
		}

		public void setAllowFlight(boolean flight) {
			allowFlight = flight;
		}

		public boolean getAllowFlight() {
			return allowFlight;
		}

		public void sendTitle(String title, String subtitle) {
			print("title: " + title + " / " + subtitle);
		}

		public void openInventory(Inventory inventory) {
			open = inventory;
			print("opened: " + inventory.getTitle());
			for (int slot = 0; slot < inventory.getSize(); slot++) {
				if (inventory.getItem(slot) != null) {
					print("  slot " + slot + ": " + inventory.getItem(slot).getItemMeta().getDisplayName());
				}
			}
		}
	}
}
