// Stand-in for the Bukkit API: the base class of a plugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /**
     * Plain Logger named after the class; Bukkit's is a PluginLogger prefixing the plugin name.
     */
    private final Logger logger = Logger.getLogger(getClass().getName());

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return logger;
    }
}
