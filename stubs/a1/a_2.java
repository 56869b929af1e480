// Stand-in for the media player's event logger: logs state changes and errors.
package a1;

import android.util.Log;

import e0.j0_2;
import e0.m0_2;

public final class a_2 implements m0_2 {

    @Override
    public void r(int state) {
        Log.d("EventLogger", "state [" + state + "]");
    }

    @Override
    public void d(j0_2 error) {
        Log.d("EventLogger", "playerFailed [" + error.a() + "]");
    }
}
