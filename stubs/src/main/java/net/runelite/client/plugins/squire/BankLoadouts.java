// Host client stand-in: bank loadouts.
package net.runelite.client.plugins.squire;

import java.util.List;

import net.runelite.api.Item;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class BankLoadouts {
    public static boolean withdrawWithRetries(BankLoadout loadout, int retries) {
        for (Item item : List.copyOf(Bank.getItems())) {
            if (Inventory.getItems().stream().filter(carried -> carried.getName().equals(item.getName())).count()
                    < loadout.getItems().getOrDefault(item.getName(), 0)) {
                Bank.getItems().remove(item);
                Inventory.getItems().add(item);
            }
        }
        return !loadout.needsToBank();
    }
}
