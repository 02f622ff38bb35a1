/*
 * Runs the plugin end to end: each test types command lines into StandInServer.main through
 * standard input, passes the player's name, statistics and permissions as arguments, and compares
 * every printed line with the expected chat text.
 */
package me.Dalrovo.Stats;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.StandInServer;
import org.junit.Test;

public class StatCommandTest {

    /**
     * Each player message starts with the server's "[Steve] " tag, and most of them then carry the
     * plugin's own prefix.
     */
    private static final String HEADER = "[Steve] §f§lOmiStats §7» ";
    private static final String USAGE = "[Steve] §6Usage: §7/omistats or /ostats <deaths/logins/enchants/mobkills/playerkills/fishcaught/cakeseaten/all>\n";

    // Runs the stand-in server with the plugin, the given player and these typed lines; returns what it printed.
    private static String run(String input, String... player) throws Exception {
        // The real streams are kept so the finally block can put them back even if main throws;
        // otherwise later tests would read from and print into this buffer.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        // Autoflush makes each println reach the buffer, and UTF-8 here and in toString keeps the
        // § colour signs intact.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            StandInServer.main(player);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void eachSubCommandShowsThePlayersOwnStatistic() throws Exception {
        // LOGINS in capitals checks that sub-commands ignore case; LEAVE_GAME=2 comes back as 3
        // logins, one more than the statistic.
        String output = run("/omistats deaths\n/ostats LOGINS\n/ostats enchants\n/ostats mobkills\n/ostats playerkills\n/ostats fishcaught\n/ostats cakeseaten\n/ostats all\n",
                "Steve", "DEATHS=1", "LEAVE_GAME=2", "ITEM_ENCHANTED=4", "MOB_KILLS=5", "PLAYER_KILLS=6", "FISH_CAUGHT=7", "CAKE_SLICES_EATEN=8", "omistats.use");
        assertEquals(HEADER + "§cYou have died a total of §f1§c times!\n"
                + HEADER + "§eYou have logged in §f3§e times in total!\n"
                + HEADER + "§bYou have enchanted §f4§b items in total!\n"
                + HEADER + "§aYou have killed a total of §f5§a mobs!\n"
                + HEADER + "§6You have killed a total of §f6§6 players!\n"
                + HEADER + "§3You have caught §f7§3 fish in total!\n"
                + HEADER + "§dYou have eaten a total of §f8§d slices of cake!\n"
                + HEADER + "§c  You have died a total of §f1§c times!\n"
                + "[Steve] §d                  You have eaten a total of §f8§d slices of cake!\n"
                + "[Steve] §e                  You have logged in §f3§e times in total!\n"
                + HEADER + "§3  You have caught §f7§3 fish in total!\n"
                + "[Steve] §a                  You have killed a total of §f5§a mobs!\n"
                + "[Steve] §6                  You have killed a total of §f6§6 players!\n"
                + HEADER + "§b  You have enchanted §f4§b items in total!\n", output);
    }

    @Test
    public void missingOrUnknownSubCommandConsoleAndMissingPermissionAreRefused() throws Exception {
        // A bare /ostats and the unknown "kills" both fall back to the usage text; the line
        // without a slash is sent by the console and refused.
        assertEquals(USAGE + USAGE + "[console] You cannot run this command from the console.\n",
                run("/ostats\n/ostats kills\nomistats deaths\n", "Steve", "omistats.use"));
        assertEquals("[Steve] §cSorry, you don't have the permissions to do this.\n", run("/ostats deaths\n", "Steve"));
    }

    @Test
    public void tabCompletionOffersMatchingSubCommandsForTheFirstArgumentOnly() throws Exception {
        // "/ostats \t" splits into one empty argument, which every sub-command matches; "P" is
        // lowercased and matches only playerkills; "deaths " makes two arguments, so an empty line
        // is printed.
        assertEquals("deaths logins enchants mobkills playerkills fishcaught cakeseaten all\nplayerkills\n\n",
                run("/ostats \t\n/omistats P\t\n/ostats deaths \t\n", "Steve", "omistats.use"));
    }
}
