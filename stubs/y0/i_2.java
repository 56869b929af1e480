// Stand-in for the media player's track selection parameters builder.
package y0;

import e0.u0;
import e0.v0_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Copies a parameters object's sets; d adds or removes one disabled type.
 */
public final class i_2 {

    public final HashMap<u0, v0_2> p = new HashMap<>();
    public final HashSet<Integer> disabledTypes = new HashSet<>();

    public i_2() {
    }

    public i_2(j_2 parameters) {
        p.putAll(parameters.overrides);
        disabledTypes.addAll(parameters.disabledTypes);
    }

    public i_2 d(int type, boolean disabled) {
        if (disabled) {
            disabledTypes.add(type);
        } else {
            disabledTypes.remove(type);
        }
        return this;
    }
}
