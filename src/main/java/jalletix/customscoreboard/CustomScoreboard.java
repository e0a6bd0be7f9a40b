/*
 * Loads scoreboards.yml from the data folder when the plugin is enabled, builds one
 * ManagerScoreboard from it, then registers the sidebar command and this class as event listener.
 * Joining players get ExampleSidebar if that section exists. Quitting players have their refresh
 * timer cancelled. SidebarCommand reads the same loaded config through the getter.
 */
package jalletix.customscoreboard;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomScoreboard extends JavaPlugin implements Listener {

    private FileConfiguration scoreboardsConfig;
    private ManagerScoreboard managerScoreboard;

    @Override
    public void onEnable() {
        ConfigLoad.load(this);
        // The file is read once here, so later edits on disk are not seen until the plugin is
        // enabled again.
        scoreboardsConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "scoreboards.yml"));
        // Must come after the config load, because the manager's constructor reads the animations
        // section from it.
        managerScoreboard = new ManagerScoreboard(scoreboardsConfig);
        // Register the command
        getCommand("sidebar").setExecutor(new SidebarCommand(this));

        // Register events
        getServer().getPluginManager().registerEvents(this, this);
    }

    public void createScoreboard(Player player, String name) {
        managerScoreboard.createScoreboard(player, name);
    }

    // Event listener for player join
    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // Check if ExampleSidebar exists
        if (scoreboardsConfig.contains("ExampleSidebar")) {
            createScoreboard(player, "ExampleSidebar");
        }
    }

    // Event listener for player quit
    @EventHandler
    public void onPlayerQuit(final PlayerQuitEvent event) {
        // Stops the player's repeating refresh task so it does not keep running after they leave.
        managerScoreboard.removeScoreboard(event.getPlayer());
    }

    public FileConfiguration getScoreboardsConfig() {
        return scoreboardsConfig;
    }
}
