// Stand-in for the server's API.
package org.bukkit;

public enum Material {
    IRON_CHESTPLATE
}
