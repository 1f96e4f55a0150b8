/*
 * Handles the nonakedkilling command. Its only recognised subcommand, reload, hands off to
 * ReloadConfig. Any other argument, or none at all, gets the same red "Invalid Args!" reply. The
 * command always reports itself handled, so the server never prints its usage text.
 */
package fun.prinovia.noNakedKilling.Commands;

import fun.prinovia.noNakedKilling.Async.ReloadConfig;
import fun.prinovia.noNakedKilling.Main;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public class NoNakedKilling implements CommandExecutor {

    private final Main plugin;

    // Stores the plugin instance
    public NoNakedKilling(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        // Guards the args[0] read below; without it an empty argument list would throw
        // ArrayIndexOutOfBoundsException.
        if (args.length < 1) {
            TextComponent errorMessage = Component.text("NoNakedKilling", NamedTextColor.GOLD, TextDecoration.BOLD).append(Component.text(" >> ", NamedTextColor.GRAY, TextDecoration.BOLD)).append(Component.text("Invalid Args!", NamedTextColor.RED));
            sender.sendMessage(errorMessage);
            return true;
        }
        // Matching is case-sensitive, so "Reload" falls through to the default branch.
        switch (args[0]) {
            case "reload" -> {
                // The reload runs on a later tick, so this returns before it finishes.
                new ReloadConfig(plugin, sender);
            }
            default -> {
                TextComponent errorMessage = Component.text("NoNakedKilling", NamedTextColor.GOLD, TextDecoration.BOLD).append(Component.text(" >> ", NamedTextColor.GRAY, TextDecoration.BOLD)).append(Component.text("Invalid Args!", NamedTextColor.RED));
                sender.sendMessage(errorMessage);
            }
        }
        return true;
    }
}
