// Stand-in for the server's API: a YAML file's top-level keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (file.exists()) {
                config.values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
            }
        } catch (IOException e) {
            // Bukkit logs read errors instead of throwing.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public Object get(String path) {
        return values.get(path);
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        return values.get(path) instanceof Boolean value ? value : def;
    }

    public boolean isSet(String path) {
        return values.containsKey(path);
    }

    /**
     * Puts the default among the file's values; Bukkit keeps defaults in a separate section.
     */
    public void addDefault(String path, Object value) {
        values.putIfAbsent(path, value);
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(dumper).dump(values));
    }
}
