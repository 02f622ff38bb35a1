// Stand-in for the Bukkit server's API: the statistics the plugin reads.
package org.bukkit;

public enum Statistic {
    DEATHS, LEAVE_GAME, MOB_KILLS, PLAYER_KILLS, FISH_CAUGHT, CAKE_SLICES_EATEN, ITEM_ENCHANTED
}
