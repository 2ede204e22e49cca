// Game stand-in: combat state.
package net.unethicalite.api.game;

import lombok.Getter;
import lombok.Setter;

public class Combat {
    @Getter
    @Setter
    private static int healthPercent;
}
