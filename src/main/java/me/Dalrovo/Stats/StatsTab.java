package me.Dalrovo.Stats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class StatsTab implements TabCompleter {

    // The sub-commands of StatCommand, in the order of its usage text.
    private static final List<String> SUB_COMMANDS = Arrays.asList("deaths", "logins", "enchants", "mobkills", "playerkills", "fishcaught", "cakeseaten", "all");

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        // An empty list, not null, so Bukkit offers nothing instead of falling back to player
        // names.
        List<String> matches = new ArrayList<>();
        // Only the first argument is a sub-command; later arguments get no suggestions.
        if (args.length == 1) {
            for (String sub : SUB_COMMANDS) {
                // The typed prefix is lowercased, so "P" offers playerkills and an empty prefix
                // offers every sub-command.
                if (sub.startsWith(args[0].toLowerCase())) {
                    matches.add(sub);
                }
            }
        }
        return matches;
    }
}
