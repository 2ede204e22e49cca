// Game stand-in: bank.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Item;

public class Bank {
    @Getter
    private static final List<Item> items = new ArrayList<>();
    @Getter
    @Setter
    private static boolean open;

    public static void open() {
        open = true;
    }
}
