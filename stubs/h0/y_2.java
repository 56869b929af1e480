// Stand-in for the media player's device facts.
package h0;

import android.os.Build;

public final class y_2 {

    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
