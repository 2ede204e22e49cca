/*
 * Shared combat record: the plugin stores the attacked dragon here and sets ready, and reset
 * clears both.
 */
package app.combat.bluedragon.tasks;

import javax.inject.Singleton;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.NPC;
import net.unethicalite.api.entities.Players;

@Singleton
@Getter
@Setter
public class CombatState {
    private NPC target;
    private boolean ready;

    public boolean needsReposition() {
        // Needs a target set first or it throws; true when the target stands on or beside the
        // player's tile.
        return target.distanceTo(Players.getLocal()) <= 1;
    }

    public void reset() {
        target = null;
        ready = false;
    }
}
