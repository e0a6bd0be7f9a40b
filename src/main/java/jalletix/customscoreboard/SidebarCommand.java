package jalletix.customscoreboard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SidebarCommand implements CommandExecutor {

    private CustomScoreboard plugin;

    /**
     * Constructor for the SidebarCommand class.
     *
     * @param plugin The CustomScoreboard plugin instance.
     */
    public SidebarCommand(CustomScoreboard plugin) {
        this.plugin = plugin;
    }

    /**
     * Handles the sidebar command execution.
     *
     * @param sender  The command sender.
     * @param command The command being executed.
     * @param label   The command label.
     * @param args    The command arguments.
     * @return Always true.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            // The permission is checked only after the sender is known to be a player, so the
            // console always gets the players-only message.
            if (player.hasPermission("customsidebar.sidebar")) {
                if (args.length > 0) {
                    String name = args[0];
                    FileConfiguration scoreboardsConfig = plugin.getScoreboardsConfig();

                    // Any top-level key in scoreboards.yml is accepted as a sidebar name here.
                    if (scoreboardsConfig.contains(name)) {
                        plugin.createScoreboard(player, name);
                        player.sendMessage("§aYou have switched to the sidebar §e" + name + "§a.");
                    } else {
                        player.sendMessage("§cThere is no sidebar with the name §e" + name + "§c.");
                    }
                } else {
                    player.sendMessage("§cYou must enter a name for a sidebar. /sidebar <name>");
                }
            } else {
                player.sendMessage("§cYou do not have sufficient authority to use this command.");
            }
        } else {
            sender.sendMessage("§cThis command can only be used by players.");
        }

        // Returning true in every branch means Bukkit never prints the command's usage text; each
        // failure case sends its own message instead.
        return true;
    }
}
