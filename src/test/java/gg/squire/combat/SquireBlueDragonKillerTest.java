/*
 * Drives the plugin through the stub game: each test resets the static stub state, starts the
 * plugin, posts GameTick events and checks the player, inventory, bank or prayers. Stub walking
 * and interactions take effect at once, so outcomes show within a few ticks.
 */
package gg.squire.combat;

import app.combat.bluedragon.tasks.AttackStyle;

import java.util.List;
import java.util.Set;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemDespawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Prayers;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class SquireBlueDragonKillerTest {
    private final SquireBlueDragonKiller plugin = new SquireBlueDragonKiller();
    private final Player player = new Player();

    @Before
    public void setUp() {
        // Stub lists and flags are static and shared by all tests, so they are cleared first.
        NPCs.getAll().clear();
        Inventory.getItems().clear();
        Bank.getItems().clear();
        Bank.setOpen(false);
        Combat.setHealthPercent(100);
        Prayers.getActive().clear();
        player.setWorldLocation(new WorldPoint(3000, 3000, 0));
        Players.setLocal(player);
        // The plugin field is new for each test, so each start builds its own tasks and
        // subscribers.
        plugin.start();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            plugin.post(new GameTick());
        }
    }

    /**
     * Places the NPC on row 3000 at x, so with the player at (3000, 3000) its distance is x minus
     * 3000, and registers it in the NPC list.
     */
    private static NPC npc(String name, int x) {
        NPC npc = new NPC();
        npc.setName(name);
        npc.setActions(new String[]{"Attack", null});
        npc.setWorldLocation(new WorldPoint(x, 3000, 0));
        NPCs.getAll().add(npc);
        return npc;
    }

    @Test
    public void attacksNearestFreeDragonOnceLootIsTaken() {
        // Distance 0, but excluded by its name.
        npc("Baby blue dragon", 3000);
        // Nearer, but already fighting another player.
        npc("Blue dragon", 3001).setInteracting(new Player());
        // At distance 2, the nearest dragon that qualifies.
        NPC nearest = npc("Blue dragon", 3002);
        NPC next = npc("Blue dragon", 3005);
        tick(2);
        assertSame(nearest, player.getInteracting());
        // Simulates the kill: the fight ends, the dragon leaves and its drop appears on its tile.
        player.setInteracting(null);
        NPCs.getAll().remove(nearest);
        plugin.post(new ItemSpawned(nearest.getWorldLocation(), 1));
        tick(3);
        // With the loot still pending, no new attack starts.
        assertNull(player.getInteracting());
        // Equal tile and quantity, though a new object, so it matches the spawned entry.
        plugin.post(new ItemDespawned(new WorldPoint(3002, 3000, 0), 1));
        tick(3);
        // The dragon at 3005 is the only free one left.
        assertSame(next, player.getInteracting());
    }

    @Test
    public void rangerWalksToSpotAndKeepsTargetThere() {
        plugin.getConfig().attackStyle(AttackStyle.RANGE);
        npc("Blue dragon", 3001);
        tick(2);
        // The default spot is the Taverley tile, and stub walking puts the player there at once.
        assertEquals(new WorldPoint(2905, 9805, 0), player.getWorldLocation());
        player.setWorldLocation(new WorldPoint(2905, 9805, 0));
        tick(2);
        // A target is still stored at the spot, so no restart is needed.
        assertFalse(plugin.needsRestart());
    }

    @Test
    public void eatsFirstFoodAtOrBelowEatAt() {
        // Bones lack Eat, so the lobster is the first food in the list.
        Item bones = new Item("Bones", new String[]{"Bury"});
        Item shark = new Item("Shark", new String[]{"Eat", null});
        Inventory.getItems().addAll(List.of(bones, new Item("Lobster", new String[]{"Eat", null}), shark));
        // Above the eatAt default of 50, so nothing is eaten on this tick.
        Combat.setHealthPercent(51);
        tick(1);
        Combat.setHealthPercent(50);
        tick(1);
        // Only the lobster was eaten; the shark stays.
        assertEquals(List.of(bones, shark), Inventory.getItems());
    }

    @Test
    public void flicksProtectionOnlyWhileFighting() {
        plugin.getConfig().flickPrayer(true).attackStyle(AttackStyle.MAGIC);
        Prayers.setPoints(50);
        player.setInteracting(npc("Blue dragon", 3001));
        tick(1);
        // Magic style maps to the protect-from-magic prayer.
        assertEquals(Set.of(Prayers.getMagePrayers()), Prayers.getActive());
        player.setInteracting(null);
        tick(1);
        // Not interacting, so all prayers are turned off.
        assertTrue(Prayers.getActive().isEmpty());
        Prayers.setPoints(0);
        // Fighting the same dragon again, but with zero points no prayer is turned on.
        player.setInteracting(NPCs.getAll().get(0));
        tick(1);
        assertTrue(Prayers.getActive().isEmpty());
    }

    @Test
    public void banksOnlyInsideBankArea() {
        ((BankLoadout) plugin.getConfig().loadout().selected(BankLoadout.class)).getItems().put("Shark", 2);
        Item shark = new Item("Shark", new String[]{"Eat", null});
        Bank.getItems().addAll(List.of(shark, shark, shark));
        // At (3000, 3000) the player is outside the Falador area, so the bank stays shut.
        tick(1);
        assertFalse(Bank.isOpen());
        // The area's corner tile (2943, 3368) counts as inside.
        player.setWorldLocation(new WorldPoint(2943, 3368, 0));
        tick(3);
        assertTrue(Bank.isOpen());
        // Exactly two sharks come out; the third stays banked.
        assertEquals(2, Inventory.getItems().size());
        // Banking is cleared once the loadout is complete.
        assertFalse(plugin.isBanking());
    }
}
