// Stand-in for the media player's posted task that releases the analytics collector's listeners.
package androidx.lifecycle;

import m0.r_2;

public final class k_2 implements Runnable {

    public final Object target;

    public k_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((r_2) target).r.d();
    }
}
