/*
 * Drives the plug-in through server.Console, writing command lines to standard input and asserting
 * on the printed text, on scoreboards.yml under target and on Bukkit.server's tasks. Each run
 * builds a new Server that replaces Bukkit.server, so task checks see only that run.
 */
package jalletix.customscoreboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import server.Console;

class CustomScoreboardTest {

    private static final Path CONFIG = Path.of("target/CustomScoreboard/scoreboards.yml");

    /**
     * Console.main returns when readLine reaches the end of the joined input, so every line runs
     * before the captured text comes back.
     */
    private static String console(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            // A directory works as the jar path, since File.toURI ends an existing directory's URL
            // in a slash and URLClassLoader reads such URLs as folders.
            Console.main(new String[] {"target/classes"});
        } finally {
            // Restored in finally so a failing start-up still leaves assertion messages on the
            // real output.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void joiningPlayerGetsExampleSidebar() throws Exception {
        // With no file present, ConfigLoad copies the bundled default.
        Files.deleteIfExists(CONFIG);
        String printed = console("join Steve", "show Steve", "quit Steve");
        assertTrue(printed.contains("Example Sidebar\nPlayer: Steve\n❤❤❤❤❤❤❤❤❤❤\nOnline: 1/20\n"), printed);
        assertTrue(Bukkit.server.tasks.isEmpty());
    }

    @Test
    void refreshRendersRowsAgainOverAnOwnerEditedFile() throws Exception {
        String edited = "ExampleSidebar: {title: T, rendertime: 2, rows: ['%online% online', '%animation:A% %animation:Nope%']}\n"
                + "animations: {A: {change-interval: 1000, texts: [frame]}}\n";
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, edited);
        // wait 3 runs three server ticks, 50 ms apart, after both players have joined.
        String printed = console("join Steve", "join Alex", "wait 3", "show Steve");
        assertTrue(printed.endsWith("T\n2 online\nframe %animation:Nope%\n"), printed);
        // The file must come back unchanged; saveResource here overwrites whatever replace says,
        // so only ConfigLoad's exists check keeps it.
        assertEquals(edited, Files.readString(CONFIG));
    }

    @Test
    void sidebarCommandSwitchesAndAnswersEachMistake() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Words after the name in a join line become permissions, so only Steve holds
        // customsidebar.sidebar.
        String printed = console("join Steve customsidebar.sidebar", "Steve sidebar ExampleSidebar", "Steve sidebar",
                "Steve sidebar Nope", "join Alex", "Alex sidebar ExampleSidebar", "console sidebar ExampleSidebar");
        assertTrue(printed.contains("[Steve] §aYou have switched to the sidebar §eExampleSidebar§a.\n"
                + "[Steve] §cYou must enter a name for a sidebar. /sidebar <name>\n"
                + "[Steve] §cThere is no sidebar with the name §eNope§c.\n"), printed);
        assertTrue(printed.contains("[Alex] §cYou do not have sufficient authority to use this command.\n"
                + "[console] §cThis command can only be used by players.\n"), printed);
        assertEquals(2, Bukkit.server.tasks.size());
    }
}
