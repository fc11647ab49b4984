package org.bukkit.entity;

/** Stand-in for the Bukkit API's arrow. */
public class Arrow extends Entity {
}
