// Stand-in for the media player's assertions and logging.
package h0;

import android.util.Log;

public final class a_2 {

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void r(String tag, String message) {
        Log.i(tag, message);
    }

    public static void z(String tag, String message) {
        Log.w(tag, message);
    }
}
