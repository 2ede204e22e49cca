/*
 * Runs the blue dragon fight as a task plugin: the four tasks it lists do the recurring work,
 * while its own tick handler flags banking and starts attacks. On each tick, a loadout that lacks
 * items sets banking. Then, only while attacking is set, the nearest blue dragon not fighting
 * another player is attacked and stored in the shared CombatState with ready set, and attacking is
 * cleared. Ground item spawn and despawn events keep pendingLoot in step with what lies on the
 * ground.
 */
package gg.squire.combat;

import app.combat.bluedragon.tasks.BankingTask;
import app.combat.bluedragon.tasks.BlueDragonAttackTask;
import app.combat.bluedragon.tasks.CombatState;
import app.combat.bluedragon.tasks.EatingTask;
import app.combat.bluedragon.tasks.FlickPrayerTask;
import app.combat.bluedragon.tasks.LootTarget;
import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.NPC;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemDespawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;

@Getter
@Setter
public class SquireBlueDragonKiller extends TaskPlugin {
    @Inject
    private SquireBlueDragonKillerConfig config;
    @Inject
    private CombatState combatState;
    private boolean banking;
    private boolean attacking;
    private boolean finished;
    private final List<LootTarget> pendingLoot = new ArrayList<>();

    @Override
    protected List<Class<? extends Task>> tasks() {
        return List.of(EatingTask.class, FlickPrayerTask.class, BlueDragonAttackTask.class, BankingTask.class);
    }

    public boolean needsRestart() {
        // True when no attack is pending and no target is stored, such as after CombatState.reset
        // once attacking is clear.
        return !attacking && combatState.getTarget() == null;
    }

    @Subscribe
    private void onGameTick(GameTick event) {
        // The cast expects the loadout setting to hold a BankLoadout; banking is raised here but
        // never lowered in this class.
        if (((BankLoadout) config.loadout().selected(BankLoadout.class)).needsToBank()) {
            banking = true;
        }
        // The banking check above runs every tick, but the dragon search runs only while an attack
        // is requested.
        if (!attacking) {
            return;
        }
        // The name match is exact, so baby blue dragons are skipped; dragons fighting another
        // player are skipped, and those fighting us or no one are kept.
        NPC dragon = NPCs.getNearest(npc -> "Blue dragon".equals(npc.getName())
                && (npc.getInteracting() == null || npc.getInteracting() == Players.getLocal()));
        // With no free dragon, attacking stays set and the search repeats on the next tick.
        if (dragon == null) {
            return;
        }
        dragon.interact("Attack");
        combatState.setTarget(dragon);
        combatState.setReady(true);
        // Cleared only after a dragon is found, so each request starts at most one attack.
        attacking = false;
    }

    @Subscribe
    private void onItemSpawned(ItemSpawned event) {
        // Records every spawned ground item by tile and quantity, whatever its source.
        pendingLoot.add(new LootTarget(event.getLocation(), event.getQuantity()));
    }

    @Subscribe
    private void onItemDespawned(ItemDespawned event) {
        // Drops one equal entry; a despawn with no matching entry leaves the list unchanged.
        pendingLoot.remove(new LootTarget(event.getLocation(), event.getQuantity()));
    }

    @Override
    public void shutDown() {
        super.shutDown();
        finished = true;
    }
}
