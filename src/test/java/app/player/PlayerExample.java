/*
 * Runs one scripted session against a VideoPlayerView under Robolectric. It builds an activity,
 * creates view 3 in texture mode through VideoPlayerFactory, hands the texture a surface, and then
 * calls the view's methods on channel xtream/exo_3. Player events that real media would cause
 * (tracks, video size, first frame, cues) are pushed by hand into the player's listener set. The
 * tracks are also written into the player's state, so later calls can read them. Each request
 * prints as "->", its reply as "<-", and each call the view sends back through the messenger as
 * "event". They stay in order because showEvents runs after every call and every idle.
 */
package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;

import com.google.common.collect.ImmutableList;

import e0.a1_2;
import e0.c1_2;
import e0.q;
import e0.u0;
import e0.z0_2;

import h3.g_2;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the Flutter engine's and the Dart app's part for one view, and prints the whole exchange:
 * mvn -q test -Dtest=PlayerExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {

    /**
     * Holds the handler the view registers for its channel and the list sent of calls made toward
     * Dart, which showEvents prints.
     */
    private final g_2 messenger = new g_2();
    /**
     * Index of the first entry in messenger.sent not yet printed; it only grows, so each event
     * prints once.
     */
    private int eventsShown;

    @Test
    public void run() {
        // With debug logging on for this tag, the player gets an event logger, whose lines are
        // printed at the end.
        ShadowLog.setLoggable("XtreamExo", Log.DEBUG);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 3 makes the channel xtream/exo_3 that call uses; "textura" selects a TextureView, any
        // other mode gives a SurfaceView.
        VideoPlayerView view = new VideoPlayerFactory(messenger).create(activity, 3, Map.of("modo", "textura"));
        activity.setContentView(view.container);
        TextureView texture = (TextureView) view.surfaceView;
        // Called by hand so the player receives a Surface and a 1280x720 size.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        System.out.println("view 3: " + texture.getClass().getSimpleName() + " in the container");

        call("open", Map.of("url", "http://localhost/live/stream.m3u8", "startMs", 5000));
        call("state", null);
        idle(1000);
        call("state", null);

        System.out.println("-- the stream's tracks, video size, first frame and a cue arrive");
        // Groups are numbered by position in the whole list: video 0, Portuguese audio 1, English
        // audio 2, text 3, which is what setAudio 2 and setSubtitle 3 below pick. Selection flag 2
        // with role flag 0x400 makes the text track report as forced and sdh.
        a1_2 tracks = new a1_2(ImmutableList.of(
                group(2, 4, true, format("video/avc", null, null, 0, 0)),
                group(1, 4, true, format("audio/mp4a-latm", "Português", "pt", 0, 0)),
                group(1, 4, false, format("audio/ac3", "English", "en", 0, 0)),
                group(3, 4, false, format("text/vtt", "Português (forçada)", "pt", 2, 0x400))));
        // The listener event below only announces the tracks; tracks, setAudio and setSubtitle
        // read them from here.
        view.player.c0.i.d = tracks;
        q video = format("video/avc", null, null, 0, 0);
        video.s = 1920;
        video.t = 1080;
        video.u = 25f;
        view.player.K = video;
        // The listener set ignores the first argument, so the events arrive in the order of these
        // calls.
        view.player.l.e(2, listener -> listener.f(tracks));
        view.player.l.e(25, listener -> listener.e(new c1_2(1920, 1080, 1f)));
        view.player.l.e(26, listener -> listener.i());
        view.player.l.e(27, listener -> listener.c(new g0.c_2(List.of("Olá"))));
        showEvents();

        call("seekTo", Map.of("ms", 60000));
        call("tracks", null);
        call("setAudio", Map.of("group", 2));
        // Without a group, setAudio is answered with error exo_error.
        call("setAudio", Map.of());
        call("setSubtitle", Map.of("group", 3));
        call("setSubtitle", Map.of());
        call("setSubtitleStyle", Map.of("scale", 1.5, "color", 0xFFFFFF00L));
        call("setResizeMode", Map.of("mode", "zoom"));
        call("setSpeed", Map.of("speed", 2.0));
        idle(1000);
        call("videoInfo", null);
        call("pause", null);
        call("play", null);
        call("state", null);
        call("skipIntro", null);

        // Release removes the channel's handler, so the state call after it prints "<- not
        // implemented".
        view.release();
        System.out.println("-- released");
        call("state", null);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            System.out.println("debug log: " + item.msg);
        }
    }

    /**
     * The reply is printed from inside messenger.call if the handler answers at once, and the
     * idle(0) afterwards prints any events the call caused.
     */
    private void call(String method, Object arguments) {
        System.out.println("-> " + method + (arguments == null ? "" : " " + arguments));
        messenger.call("xtream/exo_3", new d1.k_2(method, arguments), new e4.l_2() {
            @Override
            public void d(Object result) {
                System.out.println("<- " + result);
            }

            @Override
            public void a(String code, String message, Object details) {
                System.out.println("<- error " + code + ": " + message);
            }

            @Override
            public void b() {
                System.out.println("<- not implemented");
            }
        });
        idle(0);
    }

    private void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs each task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        showEvents();
    }

    private void showEvents() {
        for (; eventsShown < messenger.sent.size(); eventsShown++) {
            d1.k_2 event = messenger.sent.get(eventsShown);
            System.out.println("   event " + event.n + (event.arguments == null ? "" : " " + event.arguments));
        }
    }

    private static q format(String mime, String label, String language, int selectionFlags, int roleFlags) {
        q format = new q();
        format.m = mime;
        format.b = label;
        format.d = language;
        format.e = selectionFlags;
        format.f = roleFlags;
        // Audio mimes get A = 2 and all others 0, so "audio/ac3" gives 2 and "text/vtt" gives 0.
        format.A = mime.startsWith("audio") ? 2 : 0;
        return format;
    }

    /**
     * The view reads types 1, 2 and 3 as audio, video and text; each group holds one track with
     * the given support value and selection.
     */
    private static z0_2 group(int type, int support, boolean selected, q format) {
        return new z0_2(new u0(type, format), new int[] {support}, new boolean[] {selected});
    }
}
