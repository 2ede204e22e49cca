// Host client stand-in: starts the plugin beside a blue dragon.
package gg.squire.client;

import gg.squire.combat.SquireBlueDragonKiller;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;

public class Example {
    public static void main(String[] args) {
        Player player = new Player();
        player.setWorldLocation(new WorldPoint(2900, 9805, 0));
        Players.setLocal(player);
        NPC dragon = new NPC();
        dragon.setName("Blue dragon");
        dragon.setWorldLocation(new WorldPoint(2906, 9805, 0));
        NPCs.getAll().add(dragon);
        SquireBlueDragonKiller plugin = new SquireBlueDragonKiller();
        plugin.start();
        for (int tick = 0; tick < 3; tick++) {
            plugin.post(new GameTick());
            System.out.println("Fighting " + (player.getInteracting() == null ? "nothing" : player.getInteracting().getName()));
        }
    }
}
