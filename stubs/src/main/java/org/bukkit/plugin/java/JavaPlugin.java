// Stand-in for the Bukkit server's API: the base of a plugin, holding the commands that its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        // Bukkit throws here unless a plugin class loader loaded the class; this stub reads
        // plugin.yml itself.
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, keys) -> {
            Command command = new Command((String) keys.get("usage"));
            commands.put(name, command);
            for (String alias : (List<String>) keys.getOrDefault("aliases", Collections.emptyList())) {
                commands.put(alias, command);
            }
        });
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return null;
    }
}
