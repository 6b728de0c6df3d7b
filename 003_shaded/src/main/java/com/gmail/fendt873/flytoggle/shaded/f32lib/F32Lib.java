/*
 * Plugin main class of the library; its enable and disable hooks do nothing.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib;

import org.bukkit.plugin.java.JavaPlugin;

public final class F32Lib extends JavaPlugin {

    @Override
    public void onEnable() {

    }

    @Override
    public void onDisable() {
    }
}
