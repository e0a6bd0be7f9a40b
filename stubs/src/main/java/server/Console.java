// Stand-in for a server console: loads a plug-in jar and runs typed lines.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Console {

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader());
        YamlConfiguration description = YamlConfiguration.loadConfiguration(
                new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
        plugin.init(server, new File(jar.getParentFile(), description.getString("name")), description);
        plugin.onEnable();
        System.out.println("Enabled " + description.getString("name"));
        CommandSender console = message -> System.out.println("[console] " + message);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("join")) {
                    Player player = new Player(words[1], server.world, Arrays.asList(words).subList(2, words.length));
                    server.players.put(words[1], player);
                    System.out.println(words[1] + " joined the game");
                    server.getPluginManager().callEvent(new PlayerJoinEvent(player));
                } else if (words[0].equals("quit")) {
                    // Removes the player before firing the quit event, so handlers no longer find
                    // them among online players; a Bukkit server fires the event while they are
                    // still listed.
                    server.getPluginManager().callEvent(new PlayerQuitEvent(server.players.remove(words[1])));
                } else if (words[0].equals("wait")) {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        Thread.sleep(50);
                        server.tick();
                    }
                } else if (words[0].equals("show")) {
                    Scoreboard board = server.players.get(words[1]).getScoreboard();
                    Objective sidebar = board.getObjective(DisplaySlot.SIDEBAR);
                    System.out.println(sidebar.getDisplayName());
                    board.getEntries().stream().sorted((a, b) -> sidebar.getScore(b).getScore() - sidebar.getScore(a).getScore())
                            .forEach(System.out::println);
                } else if (!words[0].isEmpty()) {
                    CommandSender sender = words[0].equals("console") ? console : server.players.get(words[0]);
                    PluginCommand command = plugin.getCommand(words.length > 1 ? words[1] : "");
                    if (sender == null || command == null) {
                        System.out.println("Unknown player or command: " + line);
                    } else {
                        command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
                    }
                }
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
    }
}
