// Stand-in for the media player's analytics collector: passes state changes and errors on.
package m0;

import android.os.Handler;
import android.os.Looper;

import e0.j0_2;
import e0.m0_2;

import h0.ListenerSet;
import h0.v_2;

public final class r_2 implements m0_2 {

    public final ListenerSet r = new ListenerSet();
    public final v_2 t = new v_2(new Handler(Looper.getMainLooper()));

    @Override
    public void r(int state) {
        r.e(4, listener -> listener.r(state));
    }

    @Override
    public void d(j0_2 error) {
        r.e(10, listener -> listener.d(error));
    }
}
