/*
 * Lists the three attack styles a player can pick in the config.
 */
package app.combat.bluedragon.tasks;

public enum AttackStyle {
    MELEE,
    RANGE,
    MAGIC
}
