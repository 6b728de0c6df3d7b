// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * One constant only, unlike Bukkit's Sound.
 */
public enum Sound {
    BLOCK_NOTE_PLING
}
