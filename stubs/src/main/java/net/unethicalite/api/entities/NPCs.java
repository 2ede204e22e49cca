// Game stand-in: NPCs.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.NPC;

public class NPCs {
    private static final List<NPC> all = new ArrayList<>();

    public static List<NPC> getAll() {
        return all;
    }

    public static List<NPC> getAll(Predicate<NPC> filter) {
        return all.stream().filter(filter).toList();
    }

    public static NPC getNearest(Predicate<NPC> filter) {
        return all.stream().filter(filter).min(Comparator.comparingInt(npc -> npc.distanceTo(Players.getLocal()))).orElse(null);
    }
}
