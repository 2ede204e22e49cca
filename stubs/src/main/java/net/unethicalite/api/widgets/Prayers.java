// Game stand-in: prayers.
package net.unethicalite.api.widgets;

import java.util.EnumSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Prayer;

public class Prayers {
    @Getter
    @Setter
    private static int points;
    @Getter
    private static final Set<Prayer> active = EnumSet.noneOf(Prayer.class);

    public static Prayer getMeleePrayer() {
        return Prayer.PROTECT_FROM_MELEE;
    }

    public static Prayer getRangePrayers() {
        return Prayer.PROTECT_FROM_MISSILES;
    }

    public static Prayer getMagePrayers() {
        return Prayer.PROTECT_FROM_MAGIC;
    }

    public static boolean flick(Prayer prayer) {
        active.add(prayer);
        return true;
    }

    public static boolean anyActive() {
        return !active.isEmpty();
    }

    public static void disableAll() {
        active.clear();
    }
}
