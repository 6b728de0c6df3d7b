// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

/**
 * Empty, unlike Bukkit's, which defines the enchantments.
 */
public class Enchantment {
}
