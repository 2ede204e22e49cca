// Game stand-in: actor.
package net.runelite.api;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

@Getter
@Setter
public class Actor {
    private String name;
    private String[] actions;
    private WorldPoint worldLocation;
    private Actor interacting;

    public boolean hasAction(String action) {
        return Arrays.asList(actions).contains(action);
    }

    public int distanceTo(Actor other) {
        return worldLocation.distanceTo(other.getWorldLocation());
    }

    public void interact(String action) {
        // Ignores the action and interacts at once, unlike the real client.
        Players.getLocal().setInteracting(this);
    }
}
