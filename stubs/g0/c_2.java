// Stand-in for the media player's cue group.
package g0;

import java.util.List;

public final class c_2 {

    public final List a;

    public c_2(List cues) {
        this.a = cues;
    }
}
