/*
 * Toggles protection prayers based on what the player is interacting with, returning true when it
 * acts. When flicking is enabled and prayer points remain, a target offering action texts[0]
 * causes the prayer matching the configured attack style to be flicked. Without such a target, any
 * active prayers are switched off. constants is filled before texts because the texts block sizes
 * its array from constants[1].
 */
package app.combat.bluedragon.tasks;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Actor;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Prayers;

@TaskDesc(name = "Flicking Prayer", priority = 15)
public class FlickPrayerTask extends Task {

    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;
    private static int[] constants;

    @Inject
    public FlickPrayerTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config) {
        this.killer = killer;
        this.config = config;
    }
    static {
        // constants[1] is 1 and gives texts its length, constants[2] is 8 and sets the key length,
        // and constants[3] is 2, matching Cipher.DECRYPT_MODE.
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 8;
        constants[3] = 2;
    }
    private static String[] texts;
    static {
        texts = new String[constants[1]];
        texts[0] = decryptDes("", "");
    }
    // DES key is the first 8 bytes of the key digest
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean run() {
        if (!config.flickPrayer()) {
            return false;
        }
        // With zero points no prayer can be used, so the task does nothing.
        if (Prayers.getPoints() == 0) {
            return false;
        }

        Actor interacting = Players.getLocal().getInteracting();
        // The null check comes first, so a player with no target skips straight to turning prayers
        // off.
        if (interacting != null && interacting.hasAction(texts[0])) {
            // MELEE picks the melee prayer and RANGE the range prayers; any other style falls
            // through to the mage prayers. Whatever flick returns is passed back as the task
            // result.
            return Prayers.flick(config.attackStyle() == AttackStyle.MELEE ? Prayers.getMeleePrayer() : config.attackStyle() == AttackStyle.RANGE ? Prayers.getRangePrayers() : Prayers.getMagePrayers());
        }

        // Returns true only when prayers were actually switched off, and false when none were
        // active.
        if (Prayers.anyActive()) {
            Prayers.disableAll();
            return true;
        }

        return false;
    }
}
