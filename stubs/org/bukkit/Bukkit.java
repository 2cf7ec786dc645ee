// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public final class Bukkit {
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
