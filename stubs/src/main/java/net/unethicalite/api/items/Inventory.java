// Game stand-in: inventory.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import lombok.Getter;
import net.runelite.api.Item;

public class Inventory {
    @Getter
    private static final List<Item> items = new ArrayList<>();

    public static Item getFirst(Predicate<Item> filter) {
        return items.stream().filter(filter).findFirst().orElse(null);
    }
}
