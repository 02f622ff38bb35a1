/*
 * Registers StatCommand as executor and StatsTab as tab completer for the omistats command when
 * the plugin is enabled.
 */
package me.Dalrovo.Stats;

import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements TabCompleter {

    @Override
    public void onEnable() {
        getCommand("omistats").setExecutor(new StatCommand());
        getCommand("omistats").setTabCompleter(new StatsTab());
    }

    @Override
    public void onDisable() {
    }
}
