/*
 * Base for inventory GUI entries: an ItemStack plus a click handler that each subclass supplies.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.gui;

import com.gmail.fendt873.flytoggle.shaded.f32lib.gui.items.UpdateTask;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public abstract class GUIItem {

    public ItemStack item;

    public GUIItem(ItemStack item){
        this.item = item;
    }

    public GUIItem(Plugin plugin, ItemStack item, int refresh, UpdateTask updateTask){
        this.item = item;
        // Runs updateTask asynchronously after 1 tick, then every refresh ticks, and stores the
        // Bukkit task id in it for later cancelling.
        updateTask.setTask(Bukkit.getScheduler().runTaskTimerAsynchronously(plugin,updateTask, 1, refresh).getTaskId());
    }

    public abstract boolean click(Player player, InventoryClickEvent event);

}
