/*
 * Mutable pair of a world tile and an item quantity; Lombok generates accessors, an all-fields
 * constructor, and equals and hashCode over both fields.
 */
package app.combat.bluedragon.tasks;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
public class LootTarget {
    private WorldPoint location;
    private int quantity;

    @Override
    public String toString() {
        return "LootTarget(location=" + getLocation() + ", quantity=" + getQuantity() + ")";
    }
}
