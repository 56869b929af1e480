// Stand-in for the media player's track selector result: the current tracks.
package y0;

import com.google.common.collect.ImmutableList;

import e0.a1_2;

public final class SelectorResult {

    public a1_2 d = new a1_2(ImmutableList.of());
}
