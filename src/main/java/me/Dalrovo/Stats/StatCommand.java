/*
 * Answers a chat command by reading the calling player's built-in statistic counters and sending
 * them back as colored chat lines. onCommand checks, in order, the label typed, that the sender is
 * a player, the permission, and then matches the first argument case-insensitively against a fixed
 * set of keywords; each match sends its message or messages and returns. Every path past the label
 * check returns true, so the server does not show its own usage text for this command. No state is
 * kept between calls.
 */
package me.Dalrovo.Stats;

import org.bukkit.ChatColor;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The label is the command name or alias the sender typed; any other label skips
        // everything and reaches return false.
        if (label.equalsIgnoreCase("omistats") || label.equalsIgnoreCase("ostats")) {
            // Statistics belong to a player, so the console and any other non-player sender get a
            // plain refusal instead of a cast failure.
            if (!(sender instanceof Player)) {
                sender.sendMessage("You cannot run this command from the console.");
                return true;
            }
            Player player = (Player) sender;
            // The permission is checked before the arguments, so a sender without it sees the
            // refusal even for an empty or unknown sub-command.
            if (player.hasPermission("omistats.use")) {
                if (args.length == 0) {
                    player.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.GRAY + "/omistats or /ostats <deaths/logins/enchants/mobkills/playerkills/fishcaught/cakeseaten/all>");
                    return true;
                }
                // Only args[0] is read, so extra words are ignored: "/ostats deaths foo" still
                // reports deaths.
                if (args.length >= 1) {
                    if (args[0].equalsIgnoreCase("deaths")) {
                        // The empty string between WHITE and BOLD turns the enum concatenation
                        // into String concatenation, and the GRAY code after it ends the bold so
                        // only the prefix is bold.
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.RED + "You have died a total of " + ChatColor.WHITE + player.getStatistic(Statistic.DEATHS) + ChatColor.RED + " times!");
                        return true;
                    }
                    // As a worked case, a player whose LEAVE_GAME counter is 4 is told 5 logins,
                    // and one who has never left yet is told 1.
                    if (args[0].equalsIgnoreCase("logins")) {
                        // Logins are counted as the number of times left plus the current session
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.YELLOW + "You have logged in " + ChatColor.WHITE + (player.getStatistic(Statistic.LEAVE_GAME) + 1) + ChatColor.YELLOW + " times in total!");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("mobkills")) {
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.GREEN + "You have killed a total of " + ChatColor.WHITE + player.getStatistic(Statistic.MOB_KILLS) + ChatColor.GREEN + " mobs!");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("playerkills")) {
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.GOLD + "You have killed a total of " + ChatColor.WHITE + player.getStatistic(Statistic.PLAYER_KILLS) + ChatColor.GOLD + " players!");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("fishcaught")) {
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.DARK_AQUA + "You have caught " + ChatColor.WHITE + player.getStatistic(Statistic.FISH_CAUGHT) + ChatColor.DARK_AQUA + " fish in total!");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("cakeseaten")) {
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.LIGHT_PURPLE + "You have eaten a total of " + ChatColor.WHITE + player.getStatistic(Statistic.CAKE_SLICES_EATEN) + ChatColor.LIGHT_PURPLE + " slices of cake!");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("enchants")) {
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.AQUA + "You have enchanted " + ChatColor.WHITE + player.getStatistic(Statistic.ITEM_ENCHANTED) + ChatColor.AQUA + " items in total!");
                        return true;
                    }
                    // Sends seven lines in an order that differs from the usage text; only the
                    // first, fourth and last carry the prefix, and the others are padded with
                    // spaces so their text lines up under it.
                    if (args[0].equalsIgnoreCase("all")) {
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.RED + "  You have died a total of " + ChatColor.WHITE + player.getStatistic(Statistic.DEATHS) + ChatColor.RED + " times!");
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "                  You have eaten a total of " + ChatColor.WHITE + player.getStatistic(Statistic.CAKE_SLICES_EATEN) + ChatColor.LIGHT_PURPLE + " slices of cake!");
                        // Uses the same plus-one login count as the single logins sub-command, so
                        // both report the same number.
                        player.sendMessage(ChatColor.YELLOW + "                  You have logged in " + ChatColor.WHITE + (player.getStatistic(Statistic.LEAVE_GAME) + 1) + ChatColor.YELLOW + " times in total!");
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.DARK_AQUA + "  You have caught " + ChatColor.WHITE + player.getStatistic(Statistic.FISH_CAUGHT) + ChatColor.DARK_AQUA + " fish in total!");
                        player.sendMessage(ChatColor.GREEN + "                  You have killed a total of " + ChatColor.WHITE + player.getStatistic(Statistic.MOB_KILLS) + ChatColor.GREEN + " mobs!");
                        player.sendMessage(ChatColor.GOLD + "                  You have killed a total of " + ChatColor.WHITE + player.getStatistic(Statistic.PLAYER_KILLS) + ChatColor.GOLD + " players!");
                        player.sendMessage(ChatColor.WHITE + "" + ChatColor.BOLD + "OmiStats " + ChatColor.GRAY + "» " + ChatColor.AQUA + "  You have enchanted " + ChatColor.WHITE + player.getStatistic(Statistic.ITEM_ENCHANTED) + ChatColor.AQUA + " items in total!");
                        return true;
                    }
                }
                // Unknown sub-command: show the usage instead of the permission error
                player.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.GRAY + "/omistats or /ostats <deaths/logins/enchants/mobkills/playerkills/fishcaught/cakeseaten/all>");
                // Returning true here keeps the server from adding its own usage message after
                // this one.
                return true;
            }
            // Reached only when the player lacks omistats.use, whatever arguments were given.
            player.sendMessage(ChatColor.RED + "Sorry, you don't have the permissions to do this.");
            return true;
        }
        // Returned only when the label matched neither name.
        return false;
    }
}
