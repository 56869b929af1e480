// Stand-in for the media player's current tracks.
package e0;

import com.google.common.collect.ImmutableList;

public final class a1_2 {

    public final ImmutableList<z0_2> a;

    public a1_2(ImmutableList<z0_2> groups) {
        this.a = groups;
    }
}
