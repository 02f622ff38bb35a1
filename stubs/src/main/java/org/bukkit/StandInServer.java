// Stand-in for the Bukkit server: loads the plugin that plugin.yml names, with one player made from the arguments
// NAME [STATISTIC=VALUE ...] [PERMISSION ...], and runs each line of standard input as a command typed by that
// player (a line that starts with /) or by the console; a line that ends in a tab is completed instead.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);
        Set<String> permissions = new HashSet<>();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            String[] pair = arg.split("=");
            if (pair.length == 2) {
                statistics.put(Statistic.valueOf(pair[0]), Integer.valueOf(pair[1]));
            } else {
                permissions.add(arg);
            }
        }
        Player player = new Player() {
            // Prints with the player's name in brackets, where a real player receives the chat
            // message.
            public void sendMessage(String message) {
                System.out.println("[" + args[0] + "] " + message);
            }

            public boolean hasPermission(String name) {
                return permissions.contains(name);
            }

            public int getStatistic(Statistic statistic) {
                return statistics.getOrDefault(statistic, 0);
            }
        };
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                System.out.println("[console] " + message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            CommandSender sender = line.startsWith("/") ? player : console;
            String[] words = line.replaceFirst("^/", "").replaceFirst("\t$", "").split(" ", -1);
            String label = words[0].toLowerCase();
            String[] rest = Arrays.copyOfRange(words, 1, words.length);
            Command command = plugin.getCommand(label);
            if (command == null) {
                sender.sendMessage("Unknown command.");
            } else if (line.endsWith("\t")) {
                System.out.println(String.join(" ", command.tabComplete(sender, label, rest)));
            } else {
                command.execute(sender, label, rest);
            }
        }
        plugin.onDisable();
    }
}
