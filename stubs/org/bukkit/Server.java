// Stand-in for the Bukkit server, not the real one: it enables the plug-in, then reads console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface with no main method. This stub class loads plugin.yml, enables
 * the plug-in, then turns each stdin line into a join, quit or command.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server);
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			List<String> words = List.of(in.nextLine().trim().split(" +"));
			String first = words.get(0), name = words.size() > 1 ? words.get(1) : "";
			if (first.equals("join")) {
				players.put(name, new Player(name, words.subList(2, words.size())));
				server.pluginManager.callEvent(new PlayerJoinEvent(players.get(name)));
			} else if (first.equals("quit") && players.containsKey(name)) {
				server.pluginManager.callEvent(new PlayerQuitEvent(players.remove(name)));
			} else {
				CommandSender sender = System.out::println;
				if (!first.startsWith("/")) {
					sender = players.get(first);
					words = words.subList(1, words.size());
				}
				for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
					if (!words.isEmpty() && words.get(0).equalsIgnoreCase("/" + command)) {
						if (!plugin.onCommand(sender, new Command((String) command), words.get(0).substring(1),
								words.subList(1, words.size()).toArray(new String[0]))) {
							sender.sendMessage("/" + command); // failed: default usage
						}
					}
				}
			}
		}
	}
}
