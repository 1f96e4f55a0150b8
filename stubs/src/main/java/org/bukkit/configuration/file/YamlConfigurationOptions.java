// Stand-in for the server's API.
package org.bukkit.configuration.file;

/**
 * Both settings are ignored here, unlike Bukkit.
 */
public class YamlConfigurationOptions {

    public YamlConfigurationOptions header(String header) {
        return this;
    }

    public YamlConfigurationOptions copyDefaults(boolean copyDefaults) {
        return this;
    }
}
