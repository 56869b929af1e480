// Stand-in for the media player's internal player: a playback thread that message 7 releases.
package l0;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import h0.v_2;

import java.util.function.BooleanSupplier;

public final class f0_2 {

    public final long G = 500;
    public final Looper v;
    public final v_2 t;
    public boolean L;

    public f0_2() {
        HandlerThread thread = new HandlerThread("Playback");
        thread.start();
        this.v = thread.getLooper();
        this.t = new v_2(new Handler(v, message -> {
            if (message.what == 7) {
                synchronized (this) {
                    L = true;
                    notifyAll();
                }
                thread.quit();
            }
            return true;
        }));
    }

    public synchronized void j0(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        while (!condition.getAsBoolean() && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                // The real player keeps waiting through interrupts and restores the flag
                // afterwards; this stub stops waiting at the first interrupt.
                Thread.currentThread().interrupt();
                return;
            }
            left = end - System.currentTimeMillis();
        }
    }
}
