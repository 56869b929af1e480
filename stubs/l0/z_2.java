// Stand-in for the media player: all state in public fields, events sent at once to its listeners.
package l0;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import c1.m_2;

import e0.a0_2;
import e0.q;

import h0.ListenerSet;
import h0.v_2;

import m0.r_2;

import y0.j_2;
import y0.p_2;

/**
 * Fakes playback without loading media: s() sets state 2 and posts state 3 to handler i, and
 * playing holds only while state is 3, playWhenReady is set and c0.n is 0. Position grows with
 * elapsed real time times speed, so y() saves it before changing speed. Most calls throw off the
 * looper of i.a, and b() ignores its target.
 */
public final class z_2 {

    public final w_2 v = new w_2(this);
    public final Object w = new Object();
    public final ListenerSet l = new ListenerSet();
    public final r_2 r = new r_2();
    public final p_2 h = new p_2();
    public final f0_2 k = new f0_2();
    public final v_2 i = new v_2(new Handler(Looper.getMainLooper()));
    public final z0.e_2 t = new z0.e_2();
    public final d_2 y = new d_2();
    public final NoisyManager x = new NoisyManager();
    public final Object z = new Object();
    public final Object A = new Object();
    public AudioTrack L;
    public v0_2 c0 = new v0_2();
    public TextureView R;
    public SurfaceHolder O;
    public boolean Q;
    public m_2 P;
    public Surface N;
    public q K;

    public a0_2 mediaItem;
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean playWhenReady;
    public boolean playing;
    public float speed = 1;
    public long positionMs;
    public long positionSetAt = SystemClock.elapsedRealtime();

    public z_2(n_2 builder) {
        t.b.m.add(new z0.b_2(r));
        l.a(r);
    }

    public void E() {
        if (Looper.myLooper() != i.a.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void t() {
        if (R != null) {
            if (R.getSurfaceTextureListener() == v) {
                R.setSurfaceTextureListener(null);
            }
            R = null;
        }
        if (O != null) {
            O.removeCallback(v);
            O = null;
        }
        if (P != null) {
            P.a.remove(v);
            P = null;
        }
    }

    public void A(Object output) {
        videoOutput = output;
    }

    public void r(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public x0_2 b(Object target) {
        return new x0_2();
    }

    public void w(a0_2 item) {
        E();
        mediaItem = item;
        u(0);
    }

    public void s() {
        E();
        if (mediaItem == null) {
            return;
        }
        setState(2);
        i.c(() -> setState(3));
    }

    public void u(long ms) {
        E();
        positionMs = ms;
        positionSetAt = SystemClock.elapsedRealtime();
    }

    public void x(boolean playWhenReady) {
        E();
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public long g() {
        E();
        if (!playing) {
            return positionMs;
        }
        return positionMs + (long) ((SystemClock.elapsedRealtime() - positionSetAt) * speed);
    }

    public long k() {
        E();
        return -9223372036854775807L;
    }

    public int m() {
        E();
        return c0.state;
    }

    public boolean l() {
        E();
        return playWhenReady;
    }

    public void z(j_2 parameters) {
        E();
        h.parameters = parameters;
    }

    public void y(float speed) {
        u(g());
        this.speed = speed;
    }

    private void setState(int state) {
        c0 = c0.g(state);
        l.e(4, listener -> listener.r(state));
        updatePlaying();
    }

    private void updatePlaying() {
        boolean nowPlaying = c0.state == 3 && playWhenReady && c0.n == 0;
        if (nowPlaying != playing) {
            u(g());
            playing = nowPlaying;
            l.e(7, listener -> listener.C(nowPlaying));
        }
    }
}
