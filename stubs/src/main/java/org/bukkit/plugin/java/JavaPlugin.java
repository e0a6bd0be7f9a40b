// Stand-in for the Bukkit API: JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private File dataFolder;

    public void init(Server server, File dataFolder, ConfigurationSection description) {
        this.server = server;
        this.dataFolder = dataFolder;
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            commands.put(name, new PluginCommand());
        }
        server.plugin = this;
    }

    public abstract void onEnable();

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(Bukkit.server.plugin);
    }

    /**
     * Ignores replace and always overwrites; Bukkit keeps an existing file when replace is false
     * and rejects a missing resource.
     */
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
            dataFolder.mkdirs();
            Files.write(file.toPath(), in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
