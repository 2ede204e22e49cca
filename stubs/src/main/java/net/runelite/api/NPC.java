// Game stand-in: NPC.
package net.runelite.api;

public class NPC extends Actor {
}
