// Game stand-in: player.
package net.runelite.api;

public class Player extends Actor {
}
