// Host client stand-in: bank loadout.
package net.runelite.client.plugins.squire.bankloadouts;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import net.unethicalite.api.items.Inventory;

@Getter
public class BankLoadout {
    private final Map<String, Integer> items = new HashMap<>();

    public boolean needsToBank() {
        return items.entrySet().stream().anyMatch(wanted -> Inventory.getItems().stream()
                .filter(item -> item.getName().equals(wanted.getKey())).count() < wanted.getValue());
    }
}
