// Game stand-in: protection prayers.
package net.runelite.api;

public enum Prayer {
    PROTECT_FROM_MELEE,
    PROTECT_FROM_MISSILES,
    PROTECT_FROM_MAGIC
}
