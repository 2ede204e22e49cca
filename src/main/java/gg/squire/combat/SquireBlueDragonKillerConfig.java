/*
 * Holds the plugin's settings with their defaults; fluent accessors make each setter return the
 * config, so calls chain as in flickPrayer(true).attackStyle(AttackStyle.MAGIC).
 */
package gg.squire.combat;

import app.combat.bluedragon.tasks.AttackStyle;
import gg.squire.client.config.Selection;

import javax.inject.Singleton;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;

@Singleton
@Getter
@Setter
@Accessors(fluent = true)
public class SquireBlueDragonKillerConfig {
    private AttackStyle attackStyle = AttackStyle.MELEE;
    private DragonLocation dragonLocation = DragonLocation.TAVERLEY_DUNGEON;
    private BankLocation bankLocation = BankLocation.FALADOR_WEST;
    /**
     * Starts with an empty BankLoadout, so no banking is needed until wanted items are added.
     */
    private Selection loadout = new Selection(new BankLoadout());
    /**
     * Health percentage at or below which food is eaten; the test eats at 50 but not at 51.
     */
    private int eatAt = 50;
    private boolean flickPrayer;
}
