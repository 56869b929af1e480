// Stand-in for the media player's track selection parameters: disabled track types and overrides.
package y0;

import e0.u0;
import e0.v0_2;

import java.util.Map;
import java.util.Set;

public final class j_2 {

    public final Set<Integer> disabledTypes;
    public final Map<u0, v0_2> overrides;

    public j_2(i_2 builder) {
        this.disabledTypes = Set.copyOf(builder.disabledTypes);
        this.overrides = Map.copyOf(builder.p);
    }
}
