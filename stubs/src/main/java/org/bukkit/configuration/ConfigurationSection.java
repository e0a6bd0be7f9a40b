// Stand-in for the Bukkit API: ConfigurationSection.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

    private final Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new ConfigurationSection(section) : null;
    }

    /**
     * Ignores deep and gives only this level's keys; Bukkit with deep true also lists nested
     * paths.
     */
    public Set<String> getKeys(boolean deep) {
        return (Set<String>) map.keySet();
    }
}
