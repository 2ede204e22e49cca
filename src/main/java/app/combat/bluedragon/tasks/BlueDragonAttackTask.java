/*
 * Decides on each run whether to move toward a blue dragon, and returns true only when it gets
 * past every blocking check and repositions. run stops early when the killer is finished, when a
 * restart is needed (after setting attacking), or when isBusy reports a blocking condition. isBusy
 * combines the player's current interaction, nearby NPCs targeting the player, the killer's
 * pending loot and the shared CombatState. A chat listener sets the killer's attacking flag when a
 * game message contains texts[0]. The constants block must run before the texts block, because
 * both decoders read constants.
 */
package app.combat.bluedragon.tasks;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.client.util.Log;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.NPC;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Attacking Blue Dragon", priority = 5, register = true)
public class BlueDragonAttackTask extends Task {
    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;
    private final CombatState combatState;

    @Inject
    public BlueDragonAttackTask(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config, CombatState combatState) {
        this.killer = killer;
        this.config = config;
        this.combatState = combatState;
    }

    /**
     * Holds the two decoded strings: texts[0] is searched for in game messages, and texts[1] is
     * logged when it matches.
     */
    private static String[] texts;
    private static int[] constants;
    static {
        // Java runs static blocks in textual order, so this fills constants before the texts block
        // below needs constants[0] and constants[2].
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
    }
    static {
        texts = new String[2];
        texts[0] = decryptCipher("", "");
        texts[1] = decodeXor("", "");
    }
    // Base64-decodes the text and XORs it with the repeated key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] key1 = key.toCharArray();
        int j = constants[0];
        char[] array = encoded.toCharArray();
        int len = array.length;
        for (int i = constants[0]; !(i >= len); i++) {
            char c = array[i];
            // The key index j advances with i and wraps by modulo, so with a three-character key
            // the fourth character is XORed with key[0] again.
            sb.append((char) (c ^ key1[j % key1.length]));
            j++;
        }
        return String.valueOf(sb);
    }
    /**
     * Hashes the key string with the named digest and uses the hash bytes as the secret key. It
     * then Base64-decodes the text, decrypts it and reads the result as UTF-8. Any exception is
     * printed and null is returned.
     */
    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean run() {
        if (killer.isFinished()) {
            return false;
        }
        // Setting attacking and returning false means this pass does nothing more than flag the
        // restart.
        if (killer.needsRestart()) {
            killer.setAttacking(true);
            return false;
        }
        if (isBusy()) {
            return false;
        }
        repositionToDragon();
        return true;
    }

    private boolean usesRangedOrMagic() {
        // Any style other than MELEE counts as ranged or magic.
        return config.attackStyle() != AttackStyle.MELEE;
    }

    private boolean isAtDragonSpot() {
        // Uses exact tile equality, so standing one tile off the configured spot counts as away
        // from it.
        return Players.getLocal().getWorldLocation().equals(config.dragonLocation().getWorldPoint());
    }

    /**
     * The player counts as stuck only while interacting with something. That holds always for
     * melee, and for ranged or magic only when the player already stands on the spot.
     */
    private boolean isStuckInCombat() {
        return Players.getLocal().getInteracting() != null
                && (usesRangedOrMagic() && isAtDragonSpot() || !usesRangedOrMagic());
    }

    private boolean isDragonOnPlayer() {
        // Collects every NPC whose current target is the local player. Only the first one in the
        // list is checked for distance 0.
        List<NPC> attackingNearbyDragons = NPCs.getAll(npc -> npc.getInteracting() == Players.getLocal());

        return usesRangedOrMagic() && !isAtDragonSpot() && !attackingNearbyDragons.isEmpty()
                && attackingNearbyDragons.get(0).distanceTo(Players.getLocal()) == 0;
    }

    /**
     * The player is busy unless all five conditions hold. Pending loot alone, or a null target, is
     * enough to block an attack pass.
     */
    private boolean isBusy() {
        return !(
                !isDragonOnPlayer()
                        && killer.getPendingLoot().isEmpty()
                        && combatState.isReady()
                        && combatState.getTarget() != null
                        && !isStuckInCombat()
        );
    }

    private void repositionToDragon() {
        // Only ranged or magic players are walked back to the configured spot, and only when
        // CombatState asks for it and the player is not already there.
        if (usesRangedOrMagic() && combatState.needsReposition() && !isAtDragonSpot()) {
            Movement.walkTo(config.dragonLocation().getWorldPoint());
        }
        // Combat state is reset only when movement reports it should walk; otherwise the state is
        // kept.
        if (!Movement.shouldWalk()) {
            return;
        }
        combatState.reset();
    }

    @Subscribe
    private void onChatMessage(ChatMessage event) {
        // Only GAMEMESSAGE chat is considered; any other type is ignored.
        if (event.getType() != ChatMessageType.GAMEMESSAGE) {
            return;
        }

        if (event.getMessage().contains(texts[0])) {
            Log.info(texts[1]);
            killer.setAttacking(true);
        }
    }

}
