// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Hands the event to each @EventHandler method whose parameter is the event's class.
	// As on a real server, a listener that fails is reported and the others still get the event.
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			// Only public methods are scanned; Bukkit also registers private @EventHandler
			// methods.
			for (Method method : listener.getClass().getMethods()) {
				Class<?>[] parameters = method.getParameterTypes();
				if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1 && parameters[0] == event.getClass()) {
					try {
						method.invoke(listener, event);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
