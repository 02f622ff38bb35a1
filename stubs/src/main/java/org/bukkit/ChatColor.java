// Stand-in for the Bukkit server's API: the chat colours the plugin uses.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), BOLD('l'), DARK_AQUA('3'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
