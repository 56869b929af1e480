// Stand-in for the media player's builder.
package l0;

import android.content.Context;

public final class n_2 {

    public boolean q;

    public n_2(Context context) {
    }
}
