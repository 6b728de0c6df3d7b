// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
    private final Entity damager;
    private final Entity damaged;

    /**
     * Damaged has no getter; Bukkit's has getEntity.
     */
    public EntityDamageByEntityEvent(Entity damager, Entity damaged) {
        this.damager = damager;
        this.damaged = damaged;
    }

    public Entity getDamager() {
        return damager;
    }
}
