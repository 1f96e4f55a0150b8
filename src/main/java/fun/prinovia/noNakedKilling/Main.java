/*
 * Plugin entry point. On enable it writes the default config if none exists, starts bStats
 * metrics, and wires up the command executor, tab completer and damage listener, which all share
 * this instance.
 */
package fun.prinovia.noNakedKilling;

import fun.prinovia.noNakedKilling.Commands.NoNakedKilling;
import fun.prinovia.noNakedKilling.Events.PlayerHurt;
import fun.prinovia.noNakedKilling.TabComplete.NoNakedKillingTabCompleter;

import org.bstats.bukkit.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveResource("config.yml",false);

        saveDefaultConfig();

        // Identifies this plugin to bStats.
        int pluginId = 25285;

        new Metrics(this, pluginId);

        getCommand("nonakedkilling").setExecutor(new NoNakedKilling(this));
        getCommand("nonakedkilling").setTabCompleter(new NoNakedKillingTabCompleter());

        getServer().getPluginManager().registerEvents(new PlayerHurt(this),this);

    }

    @Override
    public void onDisable() {

    }
}
