/*
 * Eats when health falls to or below the configured threshold. It finds the first inventory item
 * offering action texts[1], interacts with it using texts[0] and then sleeps briefly. run returns
 * true only after eating and false when health is fine or no such item exists. The constants block
 * runs before the texts block so that decryptBlowfish can read the cipher mode.
 */
package app.combat.bluedragon.tasks;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Item;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Eating", priority = 130)
public class EatingTask extends Task {

    private final SquireBlueDragonKillerConfig config;

    @Inject
    public EatingTask(SquireBlueDragonKillerConfig config) {
        this.config = config;
    }

    private static String[] texts;
    /**
     * constants[1] is 2 and serves both as the cipher mode, matching Cipher.DECRYPT_MODE, and as
     * the sleep argument in run.
     */
    private static int[] constants;
    static {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 1;
    }
    static {
        texts = new String[2];
        texts[0] = decryptBlowfish("", "");
        texts[1] = decryptBlowfish("", "");
    }
    /**
     * Hashes the key string to form the Blowfish key, Base64-decodes the text and decrypts it to
     * UTF-8. On any exception it prints the trace and returns null.
     */
    private static String decryptBlowfish(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[1], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean run() {
        // The comparison is strict, so with eatAt 50 a health of exactly 50 percent still goes on
        // to eat.
        if (Combat.getHealthPercent() > config.eatAt()) {
            return false;
        }

        Item food = Inventory.getFirst(item -> item.hasAction(texts[1]));
        if (food == null) {
            return false;
        }

        food.interact(texts[0]);
        sleep(constants[1]);

        return true;
    }
}
