/*
 * Runnable base for periodic GUI item updates that carries the inventory, player, item, slot and
 * refresh interval a subclass needs. GUIItem's timing constructor schedules it on an async timer
 * and stores the scheduler task id through setTask.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.gui.items;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class UpdateTask implements Runnable{

    public final Inventory inv;
    public final Player player;
    public final ItemStack item;
    public final int refresh;
    public final int slot;
    public int task;

    public UpdateTask(Inventory inv, Player player, ItemStack item, int refresh, int slot){
        this.inv = inv;
        this.player = player;
        this.item = item;
        this.refresh = refresh;
        this.slot = slot;
    }

    public void setTask(int task){
        this.task = task;
    }

    @Override
    public abstract void run();
}
