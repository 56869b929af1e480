/*
 * Tests VideoPlayerView as created by VideoPlayerFactory, on a messenger that records calls, under
 * Robolectric. Each test creates a view, calls its methods on channel xtream/exo_1 as Dart would,
 * and checks replies, player state, the child views and the calls sent back in messenger.sent. No
 * media is loaded. Player events are injected straight into the player's listener set through
 * send, and track data is written into its state through setTracks. One messenger serves every
 * create in a test, so sent keeps growing unless a test clears it.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Uninterruptibles;

import e0.a1_2;
import e0.c1_2;
import e0.j0_2;
import e0.m0_2;
import e0.q;
import e0.u0;
import e0.z0_2;

import h3.g_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import y0.j_2;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    /**
     * Creating a view again with the same id puts its handler on the same channel, replacing the
     * earlier view's handler.
     */
    private final g_2 messenger = new g_2();
    /**
     * The most recently created view; send and setTracks act on it.
     */
    private VideoPlayerView view;

    /**
     * Uses the application context, not an activity.
     */
    private VideoPlayerView create(int id, Object args) {
        view = new VideoPlayerFactory(messenger).create(RuntimeEnvironment.getApplication(), id, args);
        return view;
    }

    /**
     * Returns only what the handler answers before call returns, so a null can mean either a
     * success with null or no answer. Errors become "error <code>" and drop the message.
     */
    private Object call(String method, Object args) {
        Object[] reply = new Object[1];
        messenger.call("xtream/exo_1", new d1.k_2(method, args), new e4.l_2() {
            public void d(Object result) {
                reply[0] = result;
            }

            public void a(String code, String message, Object details) {
                reply[0] = "error " + code;
            }

            public void b() {
                reply[0] = "not implemented";
            }
        });
        return reply[0];
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void send(Consumer<m0_2> event) {
        // The listener set ignores the 0 and calls each listener at once, in order; after release
        // it delivers nothing.
        view.player.l.e(0, event);
    }

    private List<String> sentMethods() {
        List<String> methods = new ArrayList<>();
        messenger.sent.forEach(call -> methods.add(call.n));
        return methods;
    }

    /**
     * Only the mime is set, so label and language are null and both flags are 0.
     */
    private static z0_2 group(int type, String mime, int support, boolean selected) {
        q format = new q();
        format.m = mime;
        return new z0_2(new u0(type, format), new int[] {support}, new boolean[] {selected});
    }

    private a1_2 setTracks(z0_2... groups) {
        a1_2 tracks = new a1_2(ImmutableList.copyOf(groups));
        // Track queries and overrides read these tracks; no listener is told, so tests that need
        // the event send it too.
        view.player.c0.i.d = tracks;
        return tracks;
    }

    @Test
    public void createChoosesTheVideoViewAndAnswersOnItsChannel() {
        // With "textura" the TextureView's listener is the player's surface listener v; any other
        // value, a non-map or null gives a SurfaceView with v among its holder callbacks.
        create(7, Map.of("modo", "textura"));
        assertSame(view.player.v, ((TextureView) view.surfaceView).getSurfaceTextureListener());
        assertTrue(messenger.handlers.containsKey("xtream/exo_7"));
        for (Object args : new Object[] {Map.of("modo", "auto"), Map.of("modo", "outro"), Map.of("modo", 5), "textura", null}) {
            create(1, args);
            assertTrue(view.surfaceView instanceof SurfaceView);
            assertTrue(shadowOf((SurfaceView) view.surfaceView).getFakeSurfaceHolder().getCallbacks().contains(view.player.v));
        }
    }

    @Test
    public void openPreparesSeeksAndPlays() {
        create(1, null);
        // A successful open replies null and starts at startMs, so the position reads 5000.
        assertEquals(null, call("open", Map.of("url", "http://localhost/a.m3u8", "startMs", 5000)));
        assertEquals("http://localhost/a.m3u8", view.player.mediaItem.url);
        assertEquals(2, view.player.m());
        assertTrue(view.player.l());
        assertEquals(5000, view.player.g());
        call("seekTo", Map.of("ms", 60000));
        assertEquals(60000, view.player.g());
        // Without startMs a new open starts at 0, even after the seek to 60000.
        call("open", Map.of("url", "http://localhost/b.m3u8"));
        assertEquals(0, view.player.g());
        // A missing url is answered with error exo_error.
        assertEquals("error exo_error", call("open", Map.of("startMs", 5000)));
    }

    @Test
    public void stateFollowsThePlayer() {
        create(1, null);
        call("open", Map.of("url", "http://localhost/a.m3u8"));
        Map state = (Map) call("state", null);
        assertEquals(true, state.get("buffering"));
        assertEquals(false, state.get("playing"));
        // After one second of looper time playback has begun: position about 1000 (within 100),
        // and duration 0L because no media was loaded.
        idle(1000);
        state = (Map) call("state", null);
        assertEquals(true, state.get("playing"));
        assertEquals(false, state.get("buffering"));
        assertEquals(false, state.get("ended"));
        assertEquals(0L, state.get("durationMs"));
        assertTrue(Math.abs((Long) state.get("positionMs") - 1000) < 100);
        call("pause", null);
        assertEquals(false, ((Map) call("state", null)).get("playing"));
        call("play", null);
        assertEquals(true, ((Map) call("state", null)).get("playing"));
    }

    @Test
    public void tracksCountEveryGroupAndReadTheFlags() {
        create(1, null);
        z0_2 subtitle = group(3, "text/vtt", 4, false);
        // Selection flag 2 and role flag 0x400 make this track both forced and sdh, as the last
        // assertion shows.
        subtitle.b.d[0].e = 2;
        subtitle.b.d[0].f = 0x400;
        // Group numbers count every group, so the two audio groups are 1 and 3 and the subtitle is
        // 2; video at 0 appears in no list.
        setTracks(group(2, "video/avc", 4, true), group(1, "audio/ac3", 4, true), subtitle, group(1, "audio/aac", 4, false));
        Map tracks = (Map) call("tracks", null);
        List<Map> audio = (List<Map>) tracks.get("audio");
        assertEquals(List.of(1, 3), List.of(audio.get(0).get("group"), audio.get(1).get("group")));
        assertEquals(List.of(true, false), List.of(audio.get(0).get("selected"), audio.get(1).get("selected")));
        assertEquals(false, audio.get(0).get("forced"));
        assertEquals(false, audio.get(0).get("sdh"));
        Map text = ((List<Map>) tracks.get("subtitle")).get(0);
        assertEquals(List.of(2, true, true), List.of(text.get("group"), text.get("forced"), text.get("sdh")));
    }

    @Test
    public void setAudioAndSetSubtitleOverrideTheRightGroup() {
        create(1, null);
        z0_2 audio = group(1, "audio/ac3", 4, true);
        z0_2 otherAudio = group(1, "audio/aac", 4, false);
        z0_2 subtitle = group(3, "text/vtt", 4, false);
        setTracks(group(2, "video/avc", 4, true), audio, subtitle, otherAudio);
        // Picking audio 1 and then audio 3 leaves only the override for group 3, so a new audio
        // choice replaces the earlier one.
        call("setAudio", Map.of("group", 1));
        call("setAudio", Map.of("group", 3));
        call("setSubtitle", Map.of("group", 2));
        j_2 parameters = view.player.h.c();
        assertEquals(Set.of(otherAudio.b, subtitle.b), parameters.overrides.keySet());
        assertFalse(parameters.disabledTypes.contains(3));
        // Group 4 is out of range: the reply is null and the parameters object is the same
        // instance as before.
        assertNull(call("setAudio", Map.of("group", 4)));
        assertSame(parameters, view.player.h.c());
        // Group -1 disables type 3, and so does a call with null arguments, even right after group
        // 2 re-enabled it.
        call("setSubtitle", Map.of("group", -1));
        assertTrue(view.player.h.c().disabledTypes.contains(3));
        call("setSubtitle", Map.of("group", 2));
        call("setSubtitle", null);
        assertTrue(view.player.h.c().disabledTypes.contains(3));
        // A missing group or ms is answered with error exo_error.
        assertEquals("error exo_error", call("setAudio", Map.of()));
        assertEquals("error exo_error", call("seekTo", Map.of()));
    }

    @Test
    public void setSubtitleStyleReachesTheSubtitleView() {
        create(1, null);
        call("setSubtitleStyle", Map.of("scale", 2, "color", 0xFF00FF00));
        // The size is 0.0533 times scale: scale 2 gives 0.1066. An empty map restores 0.0533 and
        // white text.
        assertEquals(0.1066f, view.subtitleView.c, 1e-6);
        assertEquals(0xFF00FF00, view.subtitleView.b.foregroundColor);
        call("setSubtitleStyle", Map.of());
        assertEquals(0.0533f, view.subtitleView.c, 1e-6);
        assertEquals(0xFFFFFFFF, view.subtitleView.b.foregroundColor);
    }

    @Test
    public void setResizeModeAndTheVideoSizeShapeTheVideoView() {
        create(1, null);
        String[] modes = {"esticar", "zoom", "outro"};
        // esticar gives 3, zoom gives 4, and any unknown mode falls back to 0.
        int[] expected = {3, 4, 0};
        for (int mode = 0; mode < modes.length; mode++) {
            call("setResizeMode", Map.of("mode", modes[mode]));
            assertEquals(expected[mode], view.aspectView.resizeMode);
        }
        // 1000x1000 with pixel ratio 2 gives aspect (1000 * 2) / 1000 = 2. The 0-wide size after
        // it leaves that unchanged, so a 1000x1000 container measures the video at 1000x500.
        send(listener -> listener.e(new c1_2(1000, 1000, 2f)));
        send(listener -> listener.e(new c1_2(0, 720, 1f)));
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.container.measure(size, size);
        assertEquals(1000, view.surfaceView.getMeasuredWidth());
        assertEquals(500, view.surfaceView.getMeasuredHeight());
    }

    @Test
    public void setSpeedVideoInfoAndUnknownMethods() {
        create(1, null);
        call("setSpeed", Map.of("speed", 2.5));
        assertEquals(2.5f, view.player.speed, 0);
        // Without a speed the player returns to 1.
        call("setSpeed", Map.of());
        assertEquals(1f, view.player.speed, 0);
        // With no video format the reply is "?", 0, 0 and fps 0.0 as a double.
        assertEquals(Map.of("codec", "?", "width", 0, "height", 0, "fps", 0.0), call("videoInfo", null));
        q format = new q();
        format.m = "video/hevc";
        format.s = 3840;
        format.t = 2160;
        format.u = 50f;
        view.player.K = format;
        assertEquals(Map.of("codec", "video/hevc", "width", 3840, "height", 2160, "fps", 50.0), call("videoInfo", null));
        // An unknown method gets notImplemented.
        assertEquals("not implemented", call("legendas", null));
    }

    @Test
    public void eventsReachDartAndTheViews() {
        create(1, null);
        call("open", Map.of("url", "http://localhost/a.m3u8"));
        idle(0);
        assertTrue(view.container.getKeepScreenOn());
        send(listener -> listener.i());
        send(listener -> listener.d(new j0_2("ERROR_CODE_IO_UNSPECIFIED")));
        send(listener -> listener.c(new g0.c_2(List.of("Olá"))));
        // Open and idle give stateChanged 2 then 3, the first frame gives primeiroQuadro, and the
        // error sends its code name. The cue event sends nothing to Dart; it only reaches the
        // subtitle view.
        assertEquals(List.of("stateChanged", "stateChanged", "primeiroQuadro", "error"), sentMethods());
        assertEquals(List.of(2, 3), List.of(messenger.sent.get(0).arguments, messenger.sent.get(1).arguments));
        assertEquals("ERROR_CODE_IO_UNSPECIFIED", messenger.sent.get(3).arguments);
        assertEquals(List.of("Olá"), view.subtitleView.h.cues);
        call("pause", null);
        assertFalse(view.container.getKeepScreenOn());
    }

    @Test
    public void unsupportedVideoIsReportedOnceAndOnlyWhenNothingPlays() {
        create(1, null);
        // Audio plays, but neither video group is selected and their support values are 3 and 2.
        // The report goes out once, with codec "?" and 0x0, although the tracks event arrives
        // twice.
        a1_2 tracks = setTracks(group(1, "audio/aac", 4, true), group(2, null, 3, false), group(2, "video/av01", 2, false));
        send(listener -> listener.f(tracks));
        send(listener -> listener.f(tracks));
        assertEquals(List.of("videoNaoSuportado"), sentMethods());
        assertEquals(Map.of("codec", "?", "width", 0, "height", 0), messenger.sent.get(0).arguments);
        // A selected video group, or an unselected one with support 4, is enough to suppress the
        // report.
        for (z0_2 playable : new z0_2[] {group(2, "video/avc", 3, true), group(2, "video/avc", 4, false)}) {
            // Cleared because the messenger is shared; create replaces the view and its player.
            messenger.sent.clear();
            create(1, null);
            a1_2 withPlayable = setTracks(group(2, null, 3, false), playable);
            send(listener -> listener.f(withPlayable));
            assertEquals(List.of(), sentMethods());
        }
    }

    @Test
    public void releaseDetachesAndStopsThePlayer() throws InterruptedException {
        create(1, Map.of("modo", "textura"));
        ((TextureView) view.surfaceView).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        call("open", Map.of("url", "http://localhost/a.m3u8"));
        messenger.sent.clear();
        view.release();
        idle(0);
        // After release the channel has no handler, the player reads state 1, events no longer
        // reach Dart, the playback thread ends within one second and surface N is cleared.
        assertEquals("not implemented", call("state", null));
        assertEquals(1, view.player.m());
        send(listener -> listener.i());
        assertEquals(List.of(), sentMethods());
        view.player.k.v.getThread().join(1000);
        assertFalse(view.player.k.v.getThread().isAlive());
        assertNull(view.player.N);
    }

    @Test
    public void releaseReportsAPlaybackThreadThatDoesNotStop() {
        create(1, null);
        CountDownLatch blocked = new CountDownLatch(1);
        // Blocks the playback thread so the release message never runs. Release stops waiting and
        // reports ERROR_CODE_TIMEOUT as the only event; countDown afterwards lets the thread
        // finish.
        view.player.k.t.c(() -> Uninterruptibles.awaitUninterruptibly(blocked));
        view.release();
        blocked.countDown();
        assertEquals(List.of("error"), sentMethods());
        assertEquals("ERROR_CODE_TIMEOUT", messenger.sent.get(0).arguments);
    }

    @Test
    public void debugLoggingAttachesTheEventLogger() {
        create(1, null);
        call("open", Map.of("url", "http://localhost/a.m3u8"));
        // Without debug logging on XtreamExo no event logger is attached; with it, the next view's
        // player logs "state [2]" first.
        assertEquals(0, ShadowLog.getLogsForTag("EventLogger").size());
        ShadowLog.setLoggable("XtreamExo", Log.DEBUG);
        create(1, null);
        call("open", Map.of("url", "http://localhost/a.m3u8"));
        assertEquals("state [2]", ShadowLog.getLogsForTag("EventLogger").get(0).msg);
    }
}
