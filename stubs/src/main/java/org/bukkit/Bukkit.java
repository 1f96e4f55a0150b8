// Stand-in for the server's API.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    /**
     * Always empty here, unlike Bukkit.
     */
    public static Collection<Player> getOnlinePlayers() {
        return List.of();
    }

    public static boolean getOnlineMode() {
        return false;
    }

    public static String getName() {
        return "Server stand-in";
    }

    public static String getVersion() {
        return "1.0";
    }
}
