// Game stand-in: item spawn event.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;

@Value
public class ItemSpawned {
    WorldPoint location;
    int quantity;
}
