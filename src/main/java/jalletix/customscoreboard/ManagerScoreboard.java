package jalletix.customscoreboard;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Builds and refreshes per-player sidebars from scoreboards.yml, keeping at most one refresh timer
 * per player in tasks.
 */
public class ManagerScoreboard {

    private FileConfiguration scoreboardsConfig;
    private HashMap<String, List<String>> animations;
    private HashMap<Player, BukkitTask> tasks;

    /**
     * Constructor for the ManagerScoreboard class.
     *
     * @param scoreboardsConfig The configuration file for scoreboards.
     */
    public ManagerScoreboard(FileConfiguration scoreboardsConfig) {
        this.scoreboardsConfig = scoreboardsConfig;
        this.animations = new HashMap<>();

        // Load animations from the configuration file
        ConfigurationSection animationSection = scoreboardsConfig.getConfigurationSection("animations");
        if (animationSection != null) {
            for (String name : animationSection.getKeys(false)) {
                // Only the texts list is cached here; change-interval is read from the config on
                // every replacement.
                List<String> texts = animationSection.getStringList(name + ".texts");
                animations.put(name, texts);
            }
        }
        tasks = new HashMap<>();
    }

    /**
     * Creates a scoreboard for a player.
     *
     * @param player The player to create the scoreboard for.
     * @param name   The name of the scoreboard.
     */
    public void createScoreboard(Player player, String name) {
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard scoreboard = manager.getNewScoreboard();
        Objective objective = scoreboard.registerNewObjective("sidebar", "dummy");
        objective.setDisplayName(scoreboardsConfig.getString(name + ".title"));
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

        List<String> rows = scoreboardsConfig.getStringList(name + ".rows");
        for (int i = 0; i < rows.size(); i++) {
            String text = PlaceholderAPI.setPlaceholders(player, replacePlaceholders(rows.get(i), player));
            text = replaceAnimations(text);
            Score score = objective.getScore(text);
            // The first row gets the highest score so it is drawn at the top; 4 rows get 4, 3, 2,
            // 1. Rows with identical text share one entry, and the later row's score wins.
            score.setScore(rows.size() - i);
        }

        player.setScoreboard(scoreboard);

        // Cancel the previous task for this player
        if (tasks.containsKey(player)) {
            tasks.get(player).cancel();
            tasks.remove(player);
        }

        // The value is in ticks and serves as both the first delay and the period; a missing key
        // reads as 0.
        int rendertime = scoreboardsConfig.getInt(name + ".rendertime");
        BukkitTask task = new BukkitRunnable() {
            @Override
            public void run() {
                updateScoreboard(player, name);
            }
        }.runTaskTimer(CustomScoreboard.getPlugin(CustomScoreboard.class), rendertime, rendertime);
        tasks.put(player, task);
    }

    /**
     * Cancels the refresh timer of a player who left.
     *
     * @param player The player who left.
     */
    public void removeScoreboard(Player player) {
        if (tasks.containsKey(player)) {
            tasks.remove(player).cancel();
        }
    }

    /**
     * Updates the scoreboard for a player.
     *
     * @param player The player to update the scoreboard for.
     * @param name   The name of the scoreboard.
     */
    public void updateScoreboard(Player player, String name) {
        Scoreboard scoreboard = player.getScoreboard();
        Objective objective = scoreboard.getObjective("sidebar");
        // When the player's board no longer has a "sidebar" objective, this returns without
        // changes, but the timer keeps firing.
        if (objective == null) return;

        List<String> rows = scoreboardsConfig.getStringList(name + ".rows");

        for (int i = 0; i < rows.size(); i++) {
            String text = PlaceholderAPI.setPlaceholders(player, replacePlaceholders(rows.get(i), player));
            text = replaceAnimations(text);
            Score score = objective.getScore(text);
            score.setScore(rows.size() - i);

            // Remove the old score
            for (String entry : scoreboard.getEntries()) {
                // A changed row is shown under a new entry with the same score, so the entry that
                // held that score under the old text is reset. Without this, both texts would stay
                // on the sidebar.
                if (objective.getScore(entry).getScore() == rows.size() - i && !entry.equals(text)) {
                    scoreboard.resetScores(entry);
                }
            }

        }
    }

    /**
     * Replaces placeholders in a string with actual values.
     *
     * @param text   The string containing the placeholders.
     * @param player The player to replace placeholders for.
     * @return The string with placeholders replaced.
     */
    public String replacePlaceholders(String text, Player player) {
        text = text.replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
        text = text.replace("%onworld%", String.valueOf(player.getWorld().getPlayers().size()));
        text = text.replace("%world%", player.getWorld().getName());
        text = text.replace("%maxplayers%", String.valueOf(Bukkit.getMaxPlayers()));
        text = text.replace("%player%", player.getName());
        text = text.replace("%displayname%", player.getDisplayName());
        text = text.replace("%health%", String.valueOf(player.getHealth()));
        text = text.replace("%maxhealth%", String.valueOf(player.getMaxHealth()));
        // Each heart stands for 2 health, rounded up; 7.0 health gives ceil(3.5) = 4 hearts.
        int hearts = (int) Math.ceil(player.getHealth() / 2);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hearts; i++) {
            sb.append("❤");
        }
        text = text.replace("%hearts%", sb.toString());
        text = text.replace("%level%", String.valueOf(player.getLevel()));
        text = text.replace("%gamemode%", player.getGameMode().name());
        return text;
    }

    /**
     * Replaces animation placeholders in a string with actual values.
     *
     * @param text The string containing the animation placeholders.
     * @return The string with animation placeholders replaced.
     */
    public String replaceAnimations(String text) {
        // The non-greedy group lets two animation tokens on one row match separately. Tokens whose
        // name is not in animations are left in the text unchanged.
        Pattern pattern = Pattern.compile("%animation:(.+?)%");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String name = matcher.group(1);
            List<String> texts = animations.get(name);
            if (texts != null && !texts.isEmpty()) {
                long currentTime = System.currentTimeMillis();
                int changeInterval = scoreboardsConfig.getInt("animations." + name + ".change-interval");
                // The frame is picked from wall-clock time, so every player sees the same frame at
                // once. For example, time 12,345 ms with interval 1000 gives 12, and with 3 texts
                // that is index 0. change-interval must be positive; 0 or a missing key divides by
                // zero.
                int index = (int) ((currentTime / changeInterval) % texts.size());
                String newText = texts.get(index);
                // This replaces every copy of the same token in the row, not only the one just
                // matched.
                text = text.replace(matcher.group(), newText);
            }
        }
        return text;
    }
}
