// Game stand-in: inventory item.
package net.runelite.api;

import java.util.Arrays;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.unethicalite.api.items.Inventory;

@Getter
@RequiredArgsConstructor
public class Item {
    private final String name;
    private final String[] actions;

    public boolean hasAction(String action) {
        return Arrays.asList(actions).contains(action);
    }

    public void interact(String action) {
        // Removes the item for any action, unlike the real client.
        Inventory.getItems().remove(this);
    }
}
