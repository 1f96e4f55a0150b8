// Stand-in for the server's API: the plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final Map<String, Object> values;

    /**
     * No checks; Bukkit rejects a plugin.yml lacking name, version or main.
     */
    public PluginDescriptionFile(InputStream in) {
        values = new Yaml().load(in);
    }

    public String getName() {
        return (String) values.get("name");
    }

    public String getVersion() {
        return String.valueOf(values.get("version"));
    }

    public String getMain() {
        return (String) values.get("main");
    }

    public Map<String, Object> getCommands() {
        return (Map<String, Object>) values.get("commands");
    }
}
