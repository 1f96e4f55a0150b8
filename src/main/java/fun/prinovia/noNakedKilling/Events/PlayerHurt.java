/*
 * Cancels damage to players according to armour rules that are read from the config on every hit.
 * onPlayerHurt records the victim's worn armour and works out which player caused the damage:
 * directly, through a projectile they shot, or through TNT they lit. It then checks that source
 * against damage_types. handleEvent applies the armour rules, where a piece counts only if its
 * material name is in the armour list.
 */
package fun.prinovia.noNakedKilling.Events;

import fun.prinovia.noNakedKilling.Main;

import java.util.ArrayList;
import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerHurt implements Listener {

    private final Main plugin;

    // Stores the plugin instance
    public PlayerHurt(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Cancels the event when none of the victim's four slots holds a listed material; one listed
     * piece is enough to let the hit through. Empty victim slots arrive as null and never match.
     * The message key must exist in the config, otherwise requireNonNull throws
     * NullPointerException.
     */
    private void handlePlayerHurt(ArrayList<String> armourTypes,String playerHelmet, String playerChestplate, String playerLeggings, String playerBoots, EntityDamageByEntityEvent event, Player damager) {
        // Handle the player hurt event
        if (!armourTypes.contains(playerHelmet) && !armourTypes.contains(playerChestplate) && !armourTypes.contains(playerLeggings) && !armourTypes.contains(playerBoots)) {
            event.setCancelled(true);
            TextComponent damageNakedPlayerMessage = Component.text(Objects.requireNonNull(plugin.getConfig().getString("damage_naked_player_message")),NamedTextColor.RED);
            damager.sendMessage(damageNakedPlayerMessage);
        }
    }

    /**
     * Reached only when naked attackers are disallowed and the attacker wears nothing listed. It
     * cancels the hit whatever the victim is wearing.
     */
    private void handleNakedPlayer(EntityDamageByEntityEvent event, Player damager) {
        // Handle the naked player event
        event.setCancelled(true);
        TextComponent nakedPlayerDamagePlayerMessage = Component.text(Objects.requireNonNull(plugin.getConfig().getString("naked_player_damage_player_message")),NamedTextColor.RED);
        damager.sendMessage(nakedPlayerDamagePlayerMessage);
    }

    private void handleEvent(ArrayList<String> armourTypes, String playerHelmet, String playerChestplate, String playerLeggings, String playerBoots, EntityDamageByEntityEvent event, Player damager) {
        // Check the damager's armour
        String damagerHelmet = "AIR";
        String damagerChestplate = "AIR";
        String damagerLeggings = "AIR";
        String damagerBoots = "AIR";
        if (damager.getInventory().getHelmet() != null) {
            // Concatenating with "" turns the Material enum into its name, such as DIAMOND_HELMET,
            // which is the form the armour list uses.
            damagerHelmet = "" + damager.getInventory().getHelmet().getType();
        }
        if (damager.getInventory().getChestplate() != null) {
            damagerChestplate = "" + damager.getInventory().getChestplate().getType();
        }
        if (damager.getInventory().getLeggings() != null) {
            damagerLeggings = "" + damager.getInventory().getLeggings().getType();
        }
        if (damager.getInventory().getBoots() != null) {
            damagerBoots = "" + damager.getInventory().getBoots().getType();
        }

        // When naked attackers are allowed, only the victim's armour matters. Otherwise the
        // attacker is checked first. Example: an attacker wearing only a leather helmet, with
        // LEATHER_HELMET listed, passes, and the victim's armour then decides. An attacker with
        // four empty slots is blocked even if the victim is fully armoured.
        if (plugin.getConfig().getBoolean("allow_naked_player_damage")) {
            // Naked players can damage players
            handlePlayerHurt(armourTypes, playerHelmet, playerChestplate, playerLeggings, playerBoots, event, damager);
        } else {
            // Naked players cannot damage players
            if (!armourTypes.contains(damagerHelmet) && !armourTypes.contains(damagerChestplate) && !armourTypes.contains(damagerLeggings) && !armourTypes.contains(damagerBoots)) {
                handleNakedPlayer(event, damager);
            } else {
                handlePlayerHurt(armourTypes, playerHelmet, playerChestplate, playerLeggings, playerBoots, event, damager);
            }
        }
    }

    @EventHandler
    public void onPlayerHurt(EntityDamageByEntityEvent event) {
        // Both lists are re-read on every event, so a config reload takes effect on the next hit.
        // The casts assume the config holds lists of strings.
        ArrayList<String> armourTypes = (ArrayList<String>) plugin.getConfig().get("armour");
        assert armourTypes != null;
        ArrayList<String> damageTypes = (ArrayList<String>) plugin.getConfig().get("damage_types");
        assert damageTypes != null;

        // Non-player victims are left alone. So are hits whose source is not a player, a player's
        // projectile or TNT lit by a player.
        if (event.getEntity() instanceof Player playerHurt) {
            // Get the player's armour
            String playerHelmet = null;
            String playerChestplate = null;
            String playerLeggings = null;
            String playerBoots = null;
            if (playerHurt.getInventory().getHelmet() != null) {
                playerHelmet = "" + playerHurt.getInventory().getHelmet().getType();
            }
            if (playerHurt.getInventory().getChestplate() != null) {
                playerChestplate = "" + playerHurt.getInventory().getChestplate().getType();
            }
            if (playerHurt.getInventory().getLeggings() != null) {
                playerLeggings = "" + playerHurt.getInventory().getLeggings().getType();
            }
            if (playerHurt.getInventory().getBoots() != null) {
                playerBoots = "" + playerHurt.getInventory().getBoots().getType();
            }

            Player damager;
            if (event.getDamager() instanceof Player) {
                damager = (Player) event.getDamager();
                // Direct hits by a player are filtered under the FIST entry.
                if (damageTypes.contains("FIST")) {
                    handleEvent(armourTypes,playerHelmet, playerChestplate, playerLeggings, playerBoots, event, damager);
                }
            } else if (event.getDamager() instanceof Projectile projectile) {
                if (projectile.getShooter() instanceof Player) {
                    damager = (Player) projectile.getShooter();
                } else {
                    // The projectile was not shot by a player
                    return;
                }

                // The projectile's entity type name is what gets compared; an arrow gives ARROW,
                // so damage_types must use those names.
                if (damageTypes.contains(projectile.getType().toString())) {
                    handleEvent(armourTypes,playerHelmet, playerChestplate, playerLeggings, playerBoots, event, damager);
                }
            } else if (event.getDamager() instanceof TNTPrimed tntPrimed) {
                // getSource is the entity that lit the TNT. TNT with no player source leaves the
                // event unchanged.
                if (tntPrimed.getSource() instanceof Player) {
                    damager = (Player) tntPrimed.getSource();
                    if (damageTypes.contains("TNT")) {
                        handleEvent(armourTypes,playerHelmet, playerChestplate, playerLeggings, playerBoots, event, damager);
                    }
                } else {
                    // The TNT was not placed by a player
                    return;
                }
            }
        }
    }
}
