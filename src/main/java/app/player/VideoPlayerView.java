/*
 * Hosts one media player inside a native view and answers method calls for it. The constructor
 * builds a black container that holds an aspect-ratio view wrapping a SurfaceView or TextureView,
 * with a subtitle view on top. It then attaches the player's video output to that surface,
 * registers a PlayerListener and installs itself as the call handler on a channel named per view
 * id. Calls arriving through u drive playback, seeking, speed, track selection and styling, and
 * they read back state and track lists; getTracks and selectTrack share one group index. release
 * removes the handler first, then tears the player down and frees the surface last.
 */
package app.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import c1.m_2;

import e0.b0_2;
import e0.q;
import e0.u0;
import e0.z0_2;

import e4.l_2;

import f4.f_2;
import f4.k_2;

import h0.v_2;
import h0.y_2;

import com.google.common.collect.ImmutableList;

import io.flutter.plugin.platform.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import l0.a0_2;
import l0.f0_2;
import l0.n_2;
import l0.v0_2;
import l0.w_2;
import l0.x0_2;
import l0.z_2;

import m0.r_2;

import m2.d_2;
import m2.e_2;

import y0.i_2;
import y0.j_2;
import y0.p_2;

public final class VideoPlayerView implements h_2, k_2 {

    /**
     * Set to true by PlayerListener when it sends the unsupported-video notice and never reset in
     * this class, so the notice goes out at most once per view.
     */
    public boolean unsupportedReported;
    public final FrameLayout container;
    public final m2.c_2 aspectView;
    /**
     * A TextureView only when mode is exactly "textura"; every other mode string gives a
     * SurfaceView.
     */
    public final View surfaceView;
    public final m2.k_2 subtitleView;
    public final z_2 player;
    public final d2.b_2 channel;

    public VideoPlayerView(Context context, f_2 messenger, int viewId, String mode) {
        context.getClass();
        messenger.getClass();
        this.container = new FrameLayout(context);
        this.aspectView = new m2.c_2(context);
        this.surfaceView = mode.equals("textura") ? new TextureView(context) : new SurfaceView(context);
        m2.k_2 subtitleView = new m2.k_2(context, null);
        // Starts with no cues; the text-size fraction 0.0533 set below is the same base that
        // setSubtitleStyle multiplies by its scale.
        subtitleView.a_3 = Collections.emptyList();
        subtitleView.b = e_2.g;
        subtitleView.c = 0.0533f;
        subtitleView.d = 0.08f;
        subtitleView.e = true;
        subtitleView.f = true;
        // One output object is stored in both h and i and added as a child of the subtitle view.
        d_2 output = new d_2(context, 0);
        subtitleView.h = output;
        subtitleView.i = output;
        subtitleView.addView(output);
        subtitleView.g = 1;
        this.subtitleView = subtitleView;
        n_2 builder = new n_2(context);
        h0.a_2.i(!builder.q);
        builder.q = true;
        this.player = new z_2(builder);
        // The channel name carries the view id, e.g. id 3 gives "xtream/exo_3", so each view's
        // calls stay apart.
        this.channel = new d2.b_2(messenger, "xtream/exo_" + viewId);
        // The same MATCH_PARENT params are reused for the surface and the subtitle view; the
        // aspect view gets its own centred params.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.container.setBackgroundColor(Color.BLACK);
        // Mode 0 is also what setResizeMode falls back to for a missing or unknown mode string.
        this.aspectView.setResizeMode(0);
        this.aspectView.addView(this.surfaceView, layoutParams);
        this.container.addView(this.aspectView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.subtitleView.a();
        this.subtitleView.b();
        // Added after the aspect view, so FrameLayout draws the subtitles above the video.
        this.container.addView(this.subtitleView, layoutParams);
        // Attach the player's video output to the chosen view type.
        z_2 player = this.player;
        boolean surfaceValid = true;
        // Exactly one branch runs, chosen by the view type picked above; player.v is the listener
        // registered for later surface events in both branches.
        if (this.surfaceView instanceof TextureView) {
            TextureView textureView = (TextureView) this.surfaceView;
            w_2 listener = player.v;
            player.E();
            player.t();
            player.R = textureView;
            // A listener already on the view is replaced, with a log line rather than an error.
            if (textureView.getSurfaceTextureListener() != null) {
                h0.a_2.z("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.");
            }
            textureView.setSurfaceTextureListener(listener);
            if (textureView.isAvailable()) {
                // If the texture is ready now, it is wrapped in a new Surface kept in player.N,
                // which release() later frees; otherwise null and 0,0 are passed to A and r.
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                if (surfaceTexture != null) {
                    Surface surface = new Surface(surfaceTexture);
                    player.A(surface);
                    player.N = surface;
                    player.r(textureView.getWidth(), textureView.getHeight());
                } else {
                    player.A(null);
                    player.r(0, 0);
                }
            } else {
                player.A(null);
                player.r(0, 0);
            }
        } else if (this.surfaceView instanceof SurfaceView) {
            player.E();
            SurfaceView surfaceView = (SurfaceView) this.surfaceView;
            w_2 listener = player.v;
            if (surfaceView instanceof m_2) {
                player.t();
                player.P = (m_2) surfaceView;
                x0_2 message = player.b(player.w);
                h0.a_2.i(!message.g);
                message.d = 10000;
                m_2 sphericalView = player.P;
                h0.a_2.i(!message.g);
                message.e = sphericalView;
                message.c();
                player.P.a.add(listener);
                player.A(player.P.getVideoSurface());
                SurfaceHolder holder = surfaceView.getHolder();
                player.Q = false;
                player.O = holder;
                holder.addCallback(listener);
                Surface surface = player.O.getSurface();
                if (surface == null || !surface.isValid()) {
                    surfaceValid = false;
                }
                if (!surfaceValid) {
                    player.r(0, 0);
                } else {
                    Rect surfaceFrame = player.O.getSurfaceFrame();
                    player.r(surfaceFrame.width(), surfaceFrame.height());
                }
            } else {
                // Here Q is true, unlike the m_2 path. The holder is kept in O with player.v added
                // as its SurfaceHolder callback, so surface changes after this point also reach
                // that listener.
                SurfaceHolder holder = surfaceView.getHolder();
                player.E();
                // A null holder clears the output and passes a 0,0 size instead.
                if (holder == null) {
                    player.E();
                    player.t();
                    player.A(null);
                    player.r(0, 0);
                } else {
                    player.t();
                    player.Q = true;
                    player.O = holder;
                    holder.addCallback(listener);
                    Surface surface = holder.getSurface();
                    // Only a valid surface is passed on, together with the holder's frame size; a
                    // missing or invalid one gives null and 0,0.
                    if (surface != null && surface.isValid()) {
                        player.A(surface);
                        Rect frame = holder.getSurfaceFrame();
                        player.r(frame.width(), frame.height());
                    } else {
                        player.A(null);
                        player.r(0, 0);
                    }
                }
            }
        }
        // The extra logger is attached only when debug logging is enabled
        // for the tag "XtreamExo".
        if (Log.isLoggable("XtreamExo", Log.DEBUG)) {
            a1.a_2 logger = new a1.a_2();
            player.r.r.a(logger);
        }
        // The listener reads and writes this view's fields, so it is registered only after every
        // final field has been assigned.
        player.l.a(new PlayerListener(this));
        // Installs this view as the handler for calls on its channel; release() undoes this by
        // passing null.
        this.channel.p(this);
    }

    /**
     * Lists the audio and subtitle groups from the player's current track groups as maps. "group"
     * holds the position in the full group list, video and other groups included, so it can be
     * passed back to selectTrack unchanged. For groups [video, audio, text] the result is audio
     * [{group:1}] and subtitle [{group:2}].
     */
    public final Map getTracks() {
        ArrayList audio = new ArrayList();
        ArrayList subtitles = new ArrayList();
        z_2 player = this.player;
        player.E();
        ImmutableList groups = player.c0.i.d.a;
        groups.getClass();
        Iterator it = groups.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The index only turns negative after int overflow, which throws rather than reporting
            // a wrong index.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            z0_2 group = (z0_2) next;
            // Label, language, codec, channels and flags are taken from the group's first track
            // only.
            q format = group.b.d[0];
            format.getClass();
            // Selection flag 2 marks forced tracks, role flag 0x400 marks SDH tracks.
            Map map = MapsKt.mapOf(new Pair[]{new Pair("group", Integer.valueOf(index)), new Pair("label", format.b), new Pair("lang", format.d), new Pair("codec", format.m), new Pair("channels", format.A), new Pair("selected", group.a()), new Pair("forced", Boolean.valueOf((format.e & 2) != 0)), new Pair("sdh", Boolean.valueOf((format.f & 1024) != 0))});
            // Types other than 1 and 3 are skipped, but they still advance the index.
            int type = group.b.c;
            if (type == 1) {
                audio.add(map);
            } else if (type == 3) {
                subtitles.add(map);
            }
            index++;
        }
        return MapsKt.mapOf(new Pair[]{new Pair("audio", audio), new Pair("subtitle", subtitles)});
    }

    /**
     * Tears down in a fixed order. The call handler is removed first so no call reaches the player
     * mid-teardown. Then the player's parts are stopped, the analytics collector's meter entries
     * are dropped, the playback info is reset and the track selector is cleared. The Surface kept
     * in N is released last.
     */
    public final void release() {
        Object registeredModules;
        this.channel.p(null);
        z_2 player = this.player;
        player.getClass();
        // The log line identifies the player by its identity hash and includes the module set read
        // under the b0_2 class lock.
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(Integer.toHexString(System.identityHashCode(player)));
        sb.append(" [AndroidXMedia3/1.4.1] [");
        sb.append(y_2.e);
        sb.append("] [");
        synchronized (b0_2.class) {
            registeredModules = b0_2.b;
        }
        sb.append(registeredModules);
        sb.append("]");
        h0.a_2.r("ExoPlayerImpl", sb.toString());
        player.E();
        // Only below API 21 (LOLLIPOP) is L released and cleared.
        if (y_2.a < Build.VERSION_CODES.LOLLIPOP && player.L != null) {
            player.L.release();
            player.L = null;
        }
        player.x.b();
        player.z.getClass();
        player.A.getClass();
        l0.d_2 audioFocus = player.y;
        audioFocus.c = null;
        audioFocus.a();
        audioFocus.b(0);
        f0_2 internalPlayer = player.k;
        // released starts true, so the message below is sent only when the internal player had not
        // yet set L, its thread was alive, and L was still false after the j0 call.
        boolean released = true;
        synchronized (internalPlayer) {
            if (!internalPlayer.L && internalPlayer.v.getThread().isAlive()) {
                internalPlayer.t.e(7);
                internalPlayer.j0(new a0_2(0, internalPlayer), internalPlayer.G);
                released = internalPlayer.L;
            }
        }
        if (!released) {
            player.l.e(10, new a2.a_2(22));
        }
        player.l.d();
        player.i.a.removeCallbacksAndMessages(null);
        z0.e_2 meter = player.t;
        r_2 collector = player.r;
        // The list is a CopyOnWriteArrayList whose iterator walks a snapshot, so removing entries
        // during the loop is allowed; each entry for this player's collector r is flagged c=true
        // before it is removed.
        CopyOnWriteArrayList listeners = meter.b.m;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            z0.b_2 entry = (z0.b_2) it.next();
            if (entry.b == collector) {
                entry.c = true;
                listeners.remove(entry);
            }
        }
        v0_2 info = player.c0;
        // When p is set, c0 is first replaced by a(); the info is then rebuilt through g(1) and
        // b(b), with q set to s and r set to 0.
        if (info.p) {
            player.c0 = info.a();
        }
        v0_2 idleInfo = player.c0.g(1);
        player.c0 = idleInfo;
        v0_2 resetInfo = idleInfo.b(idleInfo.b);
        player.c0 = resetInfo;
        resetInfo.q = resetInfo.s;
        player.c0.r = 0;
        r_2 analytics = player.r;
        v_2 handler = analytics.t;
        h0.a_2.j(handler);
        // The analytics shutdown is posted as a task to the analytics object's handler t rather
        // than run inline.
        handler.c(new androidx.lifecycle.k_2(5, analytics));
        p_2 trackSelector = player.h;
        synchronized (trackSelector.c) {
            // The spatializer listener is removed only on API 32 (S_V2) and above, and only when
            // both d and c are set; both are then nulled, so a repeat release skips this step.
            if (y_2.a >= Build.VERSION_CODES.S_V2) {
                c1.c_2 spatializer = trackSelector.h;
                if (spatializer != null) {
                    y0.k_2 stateListener = spatializer.d;
                    if (!(stateListener == null || spatializer.c == null)) {
                        spatializer.b.removeOnSpatializerStateChangedListener(stateListener);
                        spatializer.c.removeCallbacksAndMessages(null);
                        spatializer.c = null;
                        spatializer.d = null;
                    }
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;
        // player.N is set by the TextureView path of the constructor; it is released after t() and
        // then cleared.
        player.t();
        Surface surface = player.N;
        if (surface != null) {
            surface.release();
            player.N = null;
        }
    }

    /**
     * Selects the group at a position taken from getTracks. Any override of the same track type is
     * replaced with one for that group, and the rebuilt parameters are applied with player.z. An
     * index outside the current list, such as -1 or one from a list that has since shrunk, is
     * ignored without error, so the caller still gets success.
     */
    public final void selectTrack(int index) {
        z_2 player = this.player;
        player.E();
        ImmutableList groups = player.c0.i.d.a;
        groups.getClass();
        if (index >= 0 && index < groups.size()) {
            z0_2 group = (z0_2) groups.get(index);
            player.E();
            j_2 parameters = player.h.c();
            parameters.getClass();
            i_2 builder = new i_2(parameters);
            // Passes the group's type with false; setSubtitle passes type 3 with true on its
            // no-subtitle path.
            builder.d(group.b.c, false);
            e0.v0_2 override = new e0.v0_2(group.b);
            u0 trackGroup = override.a;
            int type = trackGroup.c;
            // Drop any existing override for the same track type before adding this one.
            Iterator it = builder.p.values().iterator();
            while (it.hasNext()) {
                if (((e0.v0_2) it.next()).a.c == type) {
                    it.remove();
                }
            }
            builder.p.put(trackGroup, override);
            player.z(new j_2(builder));
        }
    }

    @Override
    public final void u(d1.k_2 call, l_2 result) {
        call.getClass();
        try {
            String method = call.n;
            int hashCode = method.hashCode();
            m2.k_2 subtitles = this.subtitleView;
            boolean ended = true;
            // Shared default of 1, used as the subtitle scale and as the playback speed when those
            // arguments are absent.
            Number number = 1;
            z_2 player = this.player;
            switch (hashCode) {
                case -1905077449:
                    if (!method.equals("setSubtitleStyle")) {
                        break;
                    } else {
                        Number scale = call.K("scale");
                        number = scale == null ? number : scale;
                        float floatValue = number.floatValue();
                        Number color = call.K("color");
                        // Defaults to opaque white.
                        if (color == null) {
                            // intValue() narrows this long to its low 32 bits, all of which are
                            // set, giving -1 as an int.
                            color = 4294967295L;
                        }
                        int intValue = color.intValue();
                        // The scale multiplies the base fraction: 1 keeps 0.0533, and 2 gives
                        // 0.1066.
                        subtitles.setFractionalTextSize(floatValue * 0.0533f);
                        subtitles.setStyle(new e_2(intValue, Color.TRANSPARENT, Color.TRANSPARENT, 1, Color.BLACK, null));
                        result.d(null);
                        return;
                    }
                case -1768827271:
                    if (!method.equals("setResizeMode")) {
                        break;
                    } else {
                        String mode = call.K("mode");
                        // "esticar" stretches, "zoom" crops, anything else fits.
                        int resizeMode = 0;
                        if (mode != null) {
                            int modeHash = mode.hashCode();
                            // The hash picks the candidate and equals confirms it, so an unmatched
                            // string keeps mode 0.
                            if (modeHash == -1448701615) {
                                if (mode.equals("esticar")) {
                                    resizeMode = 3;
                                }
                            } else if (modeHash == 3744723 && mode.equals("zoom")) {
                                resizeMode = 4;
                            }
                        }
                        this.aspectView.setResizeMode(resizeMode);
                        result.d(null);
                        return;
                    }
                case -906224877:
                    if (!method.equals("seekTo")) {
                        break;
                    } else {
                        Object position = call.K("ms");
                        position.getClass();
                        player.u(((Number) position).longValue());
                        result.d(null);
                        return;
                    }
                case -865716088:
                    if (!method.equals("tracks")) {
                        break;
                    } else {
                        result.d(getTracks());
                        return;
                    }
                case -71177574:
                    if (!method.equals("setSubtitle")) {
                        break;
                    } else {
                        // A missing or negative group turns subtitles off through the type-3
                        // parameters call; any other value goes to selectTrack, which silently
                        // ignores an out-of-range index.
                        Integer subtitleGroup = call.K("group");
                        if (subtitleGroup == null || subtitleGroup.intValue() < 0) {
                            player.E();
                            j_2 parameters = player.h.c();
                            parameters.getClass();
                            i_2 builder = new i_2(parameters);
                            builder.d(3, true);
                            player.z(new j_2(builder));
                        } else {
                            selectTrack(subtitleGroup.intValue());
                        }
                        result.d(null);
                        return;
                    }
                case 3417674:
                    if (!method.equals("open")) {
                        break;
                    } else {
                        Object urlValue = call.K("url");
                        urlValue.getClass();
                        String url = (String) urlValue;
                        // A missing startMs counts as 0, and only a positive start triggers a
                        // seek, done after s() and before playback starts with x(true).
                        Number startMs = call.K("startMs");
                        if (startMs == null) {
                            startMs = 0;
                        }
                        long start = startMs.longValue();
                        player.w(e0.a0_2.a(url));
                        player.s();
                        if (start > 0) {
                            player.u(start);
                        }
                        player.x(true);
                        result.d(null);
                        return;
                    }
                case 3443508:
                    if (!method.equals("play")) {
                        break;
                    } else {
                        player.x(true);
                        result.d(null);
                        return;
                    }
                case 106440182:
                    if (!method.equals("pause")) {
                        break;
                    } else {
                        player.x(false);
                        result.d(null);
                        return;
                    }
                case 109757585:
                    if (!method.equals("state")) {
                        break;
                    } else {
                        Pair[] stateFields = new Pair[5];
                        stateFields[0] = new Pair("positionMs", player.g());
                        long duration = player.k();
                        // A negative duration from k() is reported as 0.
                        if (duration < 0) {
                            duration = 0L;
                        }
                        stateFields[1] = new Pair("durationMs", duration);
                        boolean playing = false;
                        // playing needs all three: m() equal to 3, l() true and c0.n equal to 0;
                        // buffering and ended test m() against 2 and 4.
                        if (player.m() == 3 && player.l()) {
                            player.E();
                            playing = player.c0.n == 0;
                        }
                        stateFields[2] = new Pair("playing", Boolean.valueOf(playing));
                        stateFields[3] = new Pair("buffering", Boolean.valueOf(player.m() == 2));
                        if (player.m() != 4) {
                            ended = false;
                        }
                        stateFields[4] = new Pair("ended", Boolean.valueOf(ended));
                        result.d(MapsKt.mapOf(stateFields));
                        return;
                    }
                case 1332623305:
                    if (!method.equals("videoInfo")) {
                        break;
                    } else {
                        player.E();
                        // With no format in K, the reply is codec "?", width and height 0 and fps
                        // 0.0; a format with a null codec also reports "?".
                        q format = player.K;
                        String codec = format != null ? format.m : null;
                        if (codec == null) {
                            codec = "?";
                        }
                        Pair[] infoFields = new Pair[4];
                        infoFields[0] = new Pair("codec", codec);
                        infoFields[1] = new Pair("width", format != null ? format.s : 0);
                        infoFields[2] = new Pair("height", format != null ? format.t : 0);
                        // fps is widened from float to double before it goes into the map.
                        infoFields[3] = new Pair("fps", (double) (format != null ? format.u : 0.0f));
                        result.d(MapsKt.mapOf(infoFields));
                        return;
                    }
                case 1387879572:
                    if (!method.equals("setAudio")) {
                        break;
                    } else {
                        Object audioGroup = call.K("group");
                        audioGroup.getClass();
                        // Unlike setSubtitle, a negative group here is passed to selectTrack,
                        // which ignores it.
                        selectTrack(((Number) audioGroup).intValue());
                        result.d(null);
                        return;
                    }
                case 1404354821:
                    if (!method.equals("setSpeed")) {
                        break;
                    } else {
                        Number speed = call.K("speed");
                        if (speed != null) {
                            number = speed;
                        }
                        // A missing speed keeps the shared default, so playback runs at 1.
                        player.y(number.floatValue());
                        result.d(null);
                        return;
                    }
            }
            // Reached only after a break, meaning no case matched the hash or equals rejected the
            // name.
            result.b();
        } catch (Exception e) {
            result.a("exo_error", e.getMessage(), null);
        }
    }
}
