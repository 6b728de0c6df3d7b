/*
 * A Bukkit plugin that handles the "gm" command by running the vanilla gamemode command with the
 * same arguments, sent by the same sender.
 */
package com.gmail.fendt873;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class GameModeShortcut extends JavaPlugin {

public void onEnable() {}
	
	public boolean onCommand(CommandSender sender, Command Cmd, String alias, String[] args) {
		if(Cmd.getName().equalsIgnoreCase("gm")) {
			// With no arguments the joined string is empty, so trim drops the trailing space and
			// the result is "minecraft:gamemode".
			Bukkit.dispatchCommand(sender, ("minecraft:gamemode " + String.join(" ", args)).trim());
			return true;
		} else {
			// Returning false tells Bukkit that this plugin did not handle the command.
			return false;
		}
	}

}
