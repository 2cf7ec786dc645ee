/*
 * Bukkit plugin that announces players joining and leaving and answers four permission-gated chat
 * commands. On enable it registers itself as its own event listener, so the join and quit handlers
 * below only run after that step. Each command reply goes only to a player sender who holds that
 * command's permission node, and every other player receives the same refusal.
 */
package dorsavan.plugins.joinlogleavelog;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	   @Override
	   public void onEnable() {
		   // Printed to standard output rather than the plugin logger, so the colour code shows up
		   // as raw text in the console.
		   System.out.println(ChatColor.GREEN + "MC Custom Traffic messages version 1.0.0 has been enabled!");
		   // The instance is both the listener and its owning plugin; without this call, onJoin
		   // and onLeave never fire.
		   getServer().getPluginManager().registerEvents(this, this);
	   }
	   
	   @EventHandler
	   public void onJoin(final PlayerJoinEvent event) {
	        Player player = event.getPlayer();
	        // Sent only to the joining player, before the server-wide broadcast below.
	        player.sendMessage(ChatColor.GREEN + "This server is running version 1.0.0 of MC Custom traffic message!");
	        // The name is left uncoloured and the yellow bold styling applies only to the suffix;
	        // bold must come after the colour, because a colour code resets formatting.
	        Bukkit.broadcastMessage(player.getName() + ChatColor.YELLOW + ChatColor.BOLD + " has joined the game!");
	   }
	   
	   @EventHandler
	   public void onLeave(PlayerQuitEvent event) {
		   Player player = event.getPlayer();
		   // Same layout as the join broadcast, but in red.
		   Bukkit.broadcastMessage(player.getName() + ChatColor.RED + ChatColor.BOLD + " has left the game!");
	   }
	   
	   @Override
	   public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
	       // Dispatch uses the registered command name rather than the typed label,
	       // case-insensitively, so aliases reach the same branch.
	       if (cmd.getName().equalsIgnoreCase("trafficinfo")) {
		    	// A non-player sender such as the console gets no reply at all, not even the
		    	// refusal.
		    	if (sender instanceof Player) {
	                final Player player = (Player)sender;
	                if (player.hasPermission("mctraffic.infocommand.permission")) {
	                	player.sendMessage(ChatColor.GREEN + "This server is running MCTrafficMessages version 0.0.1! You can download this plugin at [NO WEBSITE... YET..], or on the spigot project page!");
	                }
	                else {
	                sender.sendMessage(ChatColor.RED + "Sorry, but you don't have the right permissions! :(");
	                }
			}
			}
		  else if (cmd.getName().equalsIgnoreCase("traffichelp")) {
		    	if (sender instanceof Player) {
	                final Player player = (Player)sender;
	                if (player.hasPermission("mctraffic.help.permission")) {
	                	// The commands are joined into one chat line with no line breaks.
	                	player.sendMessage(ChatColor.GREEN + "All commands for the MCTraffic Plugin:" + " /trafficinfo | Shows information for the MCTraffic plugin" + " /traffichelp | Displays all of the commands for the plugin" + " /trafficdonate | Donate money to the creator of the plugin" + " /bingbingbongbong | Originally just a test command, but left in for the hell of it!");
	                }
	                else {
	                sender.sendMessage(ChatColor.RED + "Sorry, but you don't have the right permissions! :(");
					} 
				}
			}
		  else if (cmd.getName().equalsIgnoreCase("bingbingbongbong")) {
		    	if (sender instanceof Player) {
	                final Player player = (Player)sender;
	                if (player.hasPermission("mctraffic.testcommand.permission")) {
	                	// Each colour code affects the text up to the next code, and RESET returns
	                	// " AMERICA" to default styling.
	                	player.sendMessage(ChatColor.RED + "MAKE" + ChatColor.RESET + " AMERICA" + ChatColor.BLUE +" GREAT" + ChatColor.RED + " AGAIN!");	
	                    
	                }
	                else {
	                sender.sendMessage(ChatColor.RED + "Sorry, but you don't have the right permissions! :(");
	               }
			}
			

		    }
		  else if (cmd.getName().equalsIgnoreCase("trafficdonate")) {
		    	if (sender instanceof Player) {
	                final Player player = (Player)sender;
	                if (player.hasPermission("mctraffic.donate.permission")) {
	                	player.sendMessage(ChatColor.YELLOW + "You can donate to the author of this plugin here: https://donate.example/plugin-author");
	                }
	                else {
	                sender.sendMessage(ChatColor.RED + "Sorry, but you don't have the right permissions! :(");
	               }
			}
		    }
	// Returns true on every path, including unmatched names and console senders, so Bukkit never
	// shows the command's usage text.
	return true;
	    }

}
