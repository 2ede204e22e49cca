// Game stand-in: tile position.
package net.runelite.api.coords;

import lombok.Value;

@Value
public class WorldPoint {
    int x;
    int y;
    int plane;

    public int distanceTo(WorldPoint other) {
        // Ignores plane, unlike RuneLite, which returns Integer.MAX_VALUE across planes.
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }
}
