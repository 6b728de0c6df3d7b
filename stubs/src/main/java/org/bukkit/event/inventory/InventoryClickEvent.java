// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

/**
 * Empty and not an Event, unlike Bukkit's.
 */
public class InventoryClickEvent {
}
