// Game stand-in: rectangle of tiles.
package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Actor;

@Value
public class WorldArea {
    int x;
    int y;
    int width;
    int height;
    int plane;

    public boolean contains(Actor actor) {
        WorldPoint point = actor.getWorldLocation();
        return point.getPlane() == plane && point.getX() >= x && point.getX() < x + width
                && point.getY() >= y && point.getY() < y + height;
    }
}
