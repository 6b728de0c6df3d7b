/*
 * Plays a low note pling on every entity-on-entity hit: the attacker hears it privately when it is
 * a player, otherwise it sounds in the world at the damager.
 */
package com.gmail.fendt873;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class HitSound extends JavaPlugin implements Listener {
    /**
     * Metoda wykorzystywana przy wlaczeniu plugina
     */
    @Override
    public void onEnable() {
        // Without this registration, onHit never fires.
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onHit(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player)) {
            // Played through the world, so nearby players hear it.
            event.getDamager().getWorld().playSound(event.getDamager().getLocation(), Sound.BLOCK_NOTE_PLING, 3, 0.5f);
        } else {
            Player damager = (Player) event.getDamager();
            // Only the attacking player hears this.
            damager.playSound(damager.getLocation(), Sound.BLOCK_NOTE_PLING, 3, 0.5f);
        }
    }
}
