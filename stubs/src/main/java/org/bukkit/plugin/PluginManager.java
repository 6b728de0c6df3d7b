// Stand-in for the Bukkit API: the server's part that loads plugins from their plugin.yml and fires events.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    public final Map<String, JavaPlugin> commands = new HashMap<>();
    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

    /**
     * The plugin argument is ignored here, whereas Bukkit ties each handler to its plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(method, listener));
            }
        }
    }

    /**
     * A handler's exception reaches the caller here; Bukkit logs it and goes on.
     */
    public void callEvent(Event event) throws Exception {
        for (Map.Entry<Method, Listener> handler : handlers) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }

    /**
     * Also enables each plugin, which Bukkit's loadPlugins leaves to enablePlugin.
     */
    public List<Plugin> loadPlugins() throws Exception {
        List<Plugin> plugins = new ArrayList<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            Map<String, Object> description;
            try (InputStream in = url.openStream()) {
                description = new Yaml().load(in);
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
            Object declared = description.get("commands");
            if (declared != null) {
                for (Object command : ((Map<?, ?>) declared).keySet()) {
                    commands.put((String) command, plugin);
                }
            }
            plugin.onEnable();
            plugins.add(plugin);
        }
        return plugins;
    }
}
