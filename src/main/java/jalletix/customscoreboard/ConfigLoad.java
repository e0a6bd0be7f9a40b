package jalletix.customscoreboard;

import java.io.File;

public class ConfigLoad {

    // Saves the default scoreboards.yml into the data folder, keeping one that is already there.
    public static void load(CustomScoreboard plugin) {
        if (!new File(plugin.getDataFolder(), "scoreboards.yml").exists()) {
            plugin.saveResource("scoreboards.yml", false);
        }
    }
}
