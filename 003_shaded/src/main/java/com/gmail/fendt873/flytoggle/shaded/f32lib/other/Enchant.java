/*
 * Immutable holder that pairs an Enchantment with a level and an unsafe flag, set once in the
 * constructor and read through getters.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.other;

import org.bukkit.enchantments.Enchantment;

public class Enchant {

    private final Enchantment enchant;
    private final int level;
    private final boolean unsafe;

    public Enchant(Enchantment enchantment, int level, boolean unsafe){
        this.enchant = enchantment;
        this.level = level;
        this.unsafe = unsafe;
    }

    public Enchantment getEnchant(){
        return enchant;
    }

    public int getLevel(){
        return level;
    }

    public boolean isUnsafe(){
        return unsafe;
    }

}
