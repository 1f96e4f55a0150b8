/*
 * Drives the plugin end to end through the stub server: each test enables it into a fresh
 * temporary plugins folder, then fires damage events or dispatches commands and checks
 * cancellation and the plain-text messages the stub players got. The naked player wears nothing;
 * enable gives the armoured one a chestplate.
 */
package fun.prinovia.noNakedKilling;

import static org.bukkit.Material.IRON_CHESTPLATE;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    /**
     * JUnit makes a new folder per test and deletes it after, so no config.yml carries over
     * between tests.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server;
    private JavaPlugin plugin;
    private Path config;
    private final Player naked = new Player();
    private final Player armoured = new Player();

    @Before
    public void enable() throws Exception {
        // The bStats check that its package was relocated reads this property; false turns it off.
        System.setProperty("bstats.relocatecheck", "false");
        server = new Server(plugins.getRoot());
        plugin = server.enable(getClass().getClassLoader());
        config = plugin.getDataFolder().toPath().resolve("config.yml");
        // Stub order is boots, leggings, chestplate, helmet, so index 2 fills the chestplate slot.
        armoured.getInventory().setArmorContents(new ItemStack[] {null, null, new ItemStack(IRON_CHESTPLATE), null});
    }

    /**
     * Runs the event through every registered listener; true means some handler cancelled it.
     */
    private boolean cancelled(Entity damager, Player victim) throws Exception {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim);
        server.callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void enablingSavesConfigsAndKeepsAnEditedOne() throws Exception {
        assertTrue(Files.readString(config).contains("allow_naked_player_damage: false"));
        assertTrue(Files.exists(config.resolveSibling("../bStats/config.yml")));
        Files.writeString(config, "edited");
        // Enabling again over the same folder must leave the edited file as it is.
        new Server(plugins.getRoot()).enable(getClass().getClassLoader());
        assertEquals("edited", Files.readString(config));
    }

    @Test
    public void reloadTakesAnEditedConfig() throws Exception {
        assertTrue(cancelled(naked, armoured));
        // Flips the setting on disk; the plugin only sees it after the reload command.
        Files.writeString(config, Files.readString(config).replace("damage: false", "damage: true"));
        server.dispatchCommand(armoured, "nonakedkilling reload");
        assertEquals(List.of("NoNakedKilling >> Reloading Config...", "NoNakedKilling >> Reloaded Config!"), armoured.messages);
        assertFalse(cancelled(naked, armoured));
    }

    @Test
    public void otherArgumentsAreInvalid() {
        server.dispatchCommand(naked, "nonakedkilling");
        // The capitalised word is rejected too, so the subcommand match is case-sensitive.
        server.dispatchCommand(naked, "nonakedkilling Reload");
        assertEquals(List.of("NoNakedKilling >> Invalid Args!", "NoNakedKilling >> Invalid Args!"), naked.messages);
    }

    @Test
    public void completesReloadOnly() {
        Command command = plugin.getCommand("nonakedkilling");
        assertEquals(List.of("reload"), command.tabComplete(naked, "nonakedkilling", new String[] {""}));
        // Once a second argument is being typed, nothing is suggested.
        assertEquals(List.of(), command.tabComplete(naked, "nonakedkilling", new String[] {"reload", ""}));
    }

    @Test
    public void fistHitsNeedArmourOnBothSides() throws Exception {
        assertTrue(cancelled(armoured, naked));
        assertEquals(List.of(plugin.getConfig().getString("damage_naked_player_message")), armoured.messages);
        assertTrue(cancelled(naked, armoured));
        assertEquals(List.of(plugin.getConfig().getString("naked_player_damage_player_message")), naked.messages);
        // Armour on both sides lets the hit through.
        assertFalse(cancelled(armoured, armoured));
        // An event cancelled beforehand must stay cancelled after the listener runs.
        EntityDamageByEntityEvent blocked = new EntityDamageByEntityEvent(armoured, armoured);
        blocked.setCancelled(true);
        server.callEvent(blocked);
        assertTrue(blocked.isCancelled());
    }

    @Test
    public void projectilesAndTntCountOnlyFromPlayersAndListedTypes() throws Exception {
        assertTrue(cancelled(new Projectile(EntityType.ARROW, armoured), naked));
        // An arrow with no shooter is not counted, nor a snowball from a player below, so both
        // shooter and type decide.
        assertFalse(cancelled(new Projectile(EntityType.ARROW, null), naked));
        assertFalse(cancelled(new Projectile(EntityType.SNOWBALL, armoured), naked));
        assertTrue(cancelled(new TNTPrimed(armoured), naked));
        assertFalse(cancelled(new TNTPrimed(null), naked));
    }
}
