/*
 * Reloads the plugin's configuration from disk on the server thread and tells whoever asked when
 * the reload starts and when it ends. Creating an instance is all a caller has to do, because the
 * constructor schedules the task itself.
 */
package fun.prinovia.noNakedKilling.Async;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ReloadConfig extends BukkitRunnable {

    private final JavaPlugin plugin;
    private final CommandSender sender;

    // Schedules the reload on the main thread, where the listener reads the config
    public ReloadConfig(JavaPlugin plugin, CommandSender sender) {
        this.plugin = plugin;
        this.sender = sender;
        // Scheduling from the constructor means both fields must be assigned first. A
        // BukkitRunnable can be scheduled only once, so each reload needs a new instance.
        runTask(plugin);
    }

    @Override
    public void run() {

        TextComponent message = Component.text("NoNakedKilling", NamedTextColor.GOLD, TextDecoration.BOLD)
                .append(Component.text(" >> ", NamedTextColor.GRAY, TextDecoration.BOLD))
                .append(Component.text("Reloading Config...", NamedTextColor.GREEN));
        sender.sendMessage(message);

        plugin.reloadConfig();

        message = Component.text("NoNakedKilling", NamedTextColor.GOLD, TextDecoration.BOLD)
                .append(Component.text(" >> ", NamedTextColor.GRAY))
                .append(Component.text("Reloaded Config!", NamedTextColor.GREEN));
        sender.sendMessage(message);

    }
}
