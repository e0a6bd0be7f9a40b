package jalletix.customscoreboard;

import java.io.File;

public class ConfigLoad {

    // Saves the default scoreboards.yml unless the data folder has one.
    public static void load(CustomScoreboard plugin) {
        // Checked here so an owner's edited file is never overwritten.
        if (!new File(plugin.getDataFolder(), "scoreboards.yml").exists()) {
            plugin.saveResource("scoreboards.yml", false);
        }
    }
}
