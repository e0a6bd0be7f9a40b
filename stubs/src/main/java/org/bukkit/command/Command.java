// Stand-in for the Bukkit API: Command.
package org.bukkit.command;

public class Command {
}
