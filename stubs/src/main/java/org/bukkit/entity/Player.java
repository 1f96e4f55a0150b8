// Stand-in for the server's API: a player, who keeps the messages it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender {

    /**
     * Kept here as plain text; Bukkit's Player interface has no such list.
     */
    public final List<String> messages = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(Component message) {
        messages.add(PlainTextComponentSerializer.plainText().serialize(message));
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }
}
