// Stand-in for the CraftBukkit 1.2.5 server: loads one plugin (its jar, or a folder of its classes), enables it,
// lets one player (not op) join, and then plays each line typed on standard input as that player:
//   /<command> [args]   the player types a command
//   place a|b|c|d       the player places a sign with these lines; the sign's lines are then printed
//   click a|b|c|d       the player right-clicks a wall sign with these lines
//   op, deop            as the console's op and deop commands
//   stop                disables the plugin and ends (as does the end of input)
// Every message sent to the player, and each time or health a plugin sets, is printed on a line of its own.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final ConsolePlayer player = new ConsolePlayer();
	private final World world = new World() {
		public void setTime(long time) {
			out.println("Time set to " + time);
		}
	};
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer(new File(args[0]), new File("plugins"), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && server.handle(line)) {
		}
		server.stop();
	}

	// Reads plugin.yml, creates the main class with the data folder pluginsFolder/<name>, enables it; then the player joins.
	@SuppressWarnings("unchecked")
	public CraftServer(File pluginFile, File pluginsFolder, PrintStream out) throws Exception {
		this.out = out;
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	// Plays one console line; false when the server is to stop.
	public boolean handle(String line) {
		if (line.startsWith("/")) {
			String[] words = line.substring(1).split(" ");
			PluginCommand command = commands.get(words[0].toLowerCase());
			if (command == null) {
				out.println("Unknown command.");
			} else {
				// The executor's false result is ignored; Bukkit would then send the usage text
				// given in plugin.yml.
				command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		} else if (line.startsWith("place ")) {
			String[] lines = signLines(line);
			pluginManager.callEvent(new SignChangeEvent(player, lines));
			out.println("Sign: " + String.join("|", lines));
		} else if (line.startsWith("click ")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new WallSign(signLines(line))));
		} else if (line.equals("op") || line.equals("deop")) {
			player.op = line.equals("op");
		} else if (line.equals("stop")) {
			return false;
		}
		return true;
	}

	public void stop() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// The four lines after "place " or "click ", split at |, missing lines empty.
	private static String[] signLines(String line) {
		String[] lines = Arrays.copyOf(line.substring(6).split("\\|", -1), 4);
		for (int i = 0; i < lines.length; i++) {
			if (lines[i] == null) {
				lines[i] = "";
			}
		}
		return lines;
	}

	private class ConsolePlayer implements Player {
		private boolean op;

		public void sendMessage(String message) {
			out.println(message);
		}

		public boolean isOnline() {
			return true;
		}

		public boolean isOp() {
			return op;
		}

		// As for a permission that plugin.yml does not declare: granted to ops only.
		public boolean hasPermission(String name) {
			return op;
		}

		public World getWorld() {
			return world;
		}

		public void setHealth(int health) {
			out.println("Health set to " + health);
		}
	}

	private static class WallSign implements Block, Sign {
		private final String[] lines;

		WallSign(String[] lines) {
			this.lines = lines;
		}

		public Material getType() {
			return Material.WALL_SIGN;
		}

		public BlockState getState() {
			// The sign is its own state here, so it always shows the current lines; Bukkit returns
			// a separate state object.
			return this;
		}

		public String getLine(int index) {
			return lines[index];
		}
	}
}
