// Game stand-in: walking.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Movement {
    public static void walkTo(WorldPoint destination) {
        // Moves the player instantly; the real client walks over ticks.
        Players.getLocal().setWorldLocation(destination);
    }

    public static boolean shouldWalk() {
        return true;
    }
}
