// Stand-in for the media player's "internal player released" condition.
package l0;

import java.util.function.BooleanSupplier;

public final class a0_2 implements BooleanSupplier {

    public final f0_2 internalPlayer;

    public a0_2(int kind, f0_2 internalPlayer) {
        this.internalPlayer = internalPlayer;
    }

    @Override
    public boolean getAsBoolean() {
        return internalPlayer.L;
    }
}
