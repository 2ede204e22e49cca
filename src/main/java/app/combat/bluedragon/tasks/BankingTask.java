/*
 * Opens the bank and withdraws the selected loadout, but only while the killer's shared banking
 * flag is set and the local player stands inside the configured bank area. run returns true only
 * after it opens the bank or requests a withdrawal, and false whenever any check stops it.
 */
package app.combat.bluedragon.tasks;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import net.runelite.api.Player;
import net.runelite.client.plugins.squire.BankLoadouts;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Banking for items")
public class BankingTask extends Task {
    private final SquireBlueDragonKillerConfig config;
    private final SquireBlueDragonKiller killer;
    private Player player;

    @Inject
    public BankingTask(SquireBlueDragonKillerConfig config, SquireBlueDragonKiller killer) {
        this.config = config;
        this.killer = killer;
    }

    @Override
    public boolean run() {
        if (!killer.isBanking()) {
            return false;
        }

        player = Players.getLocal();
        if (player == null) {
            return false;
        }

        if (!config.bankLocation().getArea().contains(player)) {
            return false;
        }

        if (!Bank.isOpen()) {
            Bank.open();
            // Returns right after asking to open the bank, so the loadout is only checked on a
            // later run, once the bank reports open.
            return true;
        }

        final var loadout = (BankLoadout) config.loadout().selected(BankLoadout.class);
        if (!loadout.needsToBank()) {
            // Clearing the flag makes every later run stop at the first check until banking is set
            // again elsewhere.
            killer.setBanking(false);
            return false;
        }

        // The flag stays set here, so the next run checks needsToBank again before withdrawing
        // more.
        BankLoadouts.withdrawWithRetries(loadout, 5);
        return true;
    }
}
