// Stand-in for the Bukkit API: YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

    public YamlConfiguration(Map<?, ?> map) {
        super(map);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return loadConfiguration(reader);
        } catch (IOException | YAMLException e) {
            // Prints the failure where Bukkit logs it; both give back an empty configuration.
            System.out.println("Cannot load " + file + ": " + e.getMessage());
            return new YamlConfiguration(Map.of());
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        Object data = new Yaml().load(reader);
        return new YamlConfiguration(data instanceof Map<?, ?> map ? map : Map.of());
    }
}
