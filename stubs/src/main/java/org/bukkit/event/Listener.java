package org.bukkit.event;

/** Stand-in for the Bukkit API: a class whose @EventHandler methods a PluginManager calls. */
public interface Listener {
}
