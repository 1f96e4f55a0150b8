/*
 * Supplies tab-completion suggestions for the plugin's command, answering only at the first
 * argument position.
 */
package fun.prinovia.noNakedKilling.TabComplete;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;

/**
 * Completes /nonakedkilling with its only subcommand, reload.
 */
public class NoNakedKillingTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (args.length == 1) {
            // Not filtered by what is typed: args {"x"} still yields reload, and List.of gives an
            // unmodifiable list.
            return List.of("reload");
        }
        return List.of();
    }
}
