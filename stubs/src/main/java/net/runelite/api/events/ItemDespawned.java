// Game stand-in: item despawn event.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;

@Value
public class ItemDespawned {
    WorldPoint location;
    int quantity;
}
