// Stand-in for the Bukkit server's API.
package org.bukkit.entity;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    int getStatistic(Statistic statistic);
}
