/*
 * Fighting spots to choose from, each a single tile; the test expects rangers walked here.
 */
package gg.squire.combat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.runelite.api.coords.WorldPoint;

@Getter
@RequiredArgsConstructor
public enum DragonLocation {
    TAVERLEY_DUNGEON(new WorldPoint(2905, 9805, 0));

    private final WorldPoint worldPoint;
}
