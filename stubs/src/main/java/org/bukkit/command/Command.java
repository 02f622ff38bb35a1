// Stand-in for the Bukkit server's API: a command that plugin.yml declares, run or completed for the server.
package org.bukkit.command;

import java.util.List;

public class Command {

    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
        }
    }

    /**
     * Unlike Bukkit, gives no player-name fallback when the completer is unset or returns null.
     */
    public List<String> tabComplete(CommandSender sender, String label, String[] args) {
        return completer.onTabComplete(sender, this, label, args);
    }
}
