// Game stand-in: tick event.
package net.runelite.api.events;

public class GameTick {
}
