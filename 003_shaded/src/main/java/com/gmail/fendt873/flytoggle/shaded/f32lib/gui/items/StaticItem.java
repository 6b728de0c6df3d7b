/*
 * A GUI item with no click behaviour: click ignores the player and the event and always returns
 * false.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.gui.items;

import com.gmail.fendt873.flytoggle.shaded.f32lib.gui.GUIItem;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class StaticItem extends GUIItem {

    public StaticItem(ItemStack item){
        super(item);
    }

    @Override
    public boolean click(Player player, InventoryClickEvent event) {
        return false;
    }
}
