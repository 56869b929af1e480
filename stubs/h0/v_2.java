// Stand-in for the media player's handler wrapper.
package h0;

import android.os.Handler;

public final class v_2 {

    public final Handler a;

    public v_2(Handler handler) {
        this.a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    public boolean e(int what) {
        return a.sendEmptyMessage(what);
    }
}
