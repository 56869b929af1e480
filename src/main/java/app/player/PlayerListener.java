/*
 * Forwards player callbacks to the VideoPlayerView it was built with. Screen-on changes and cues
 * go straight to the view's container and subtitle view, while the other callbacks pass a fixed
 * name and a payload to the view's channel object. It holds no state of its own: the one-shot flag
 * for the unsupported-video notice lives on the view and lasts as long as the view does.
 */
package app.player;

import e0.a1_2;
import e0.c1_2;
import e0.j0_2;
import e0.m0_2;
import e0.q;
import e0.z0_2;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PlayerListener implements m0_2 {

    public final VideoPlayerView playerView;

    public PlayerListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void C(boolean keepScreenOn) {
        this.playerView.container.setKeepScreenOn(keepScreenOn);
    }

    @Override
    public final void c(g0.c_2 cueGroup) {
        cueGroup.getClass();
        this.playerView.subtitleView.setCues(cueGroup.a);
    }

    @Override
    public final void d(j0_2 error) {
        error.getClass();
        this.playerView.channel.e("error", error.a(), null);
    }

    @Override
    public final void e(c1_2 videoSize) {
        videoSize.getClass();
        int width = videoSize.a;
        // Both a and b must be positive; this skips the division when b is zero and leaves the
        // previous ratio in place while the size is unknown.
        if (width > 0 && videoSize.b > 0) {
            this.playerView.aspectView.setAspectRatio(width * videoSize.d / videoSize.b);
        }
    }

    @Override
    public final void f(a1_2 tracks) {
        tracks.getClass();
        ImmutableList groups = tracks.a;
        groups.getClass();
        // Only groups whose b.c is 2 are collected; every other group is ignored for this check.
        ArrayList videoGroups = new ArrayList();
        int size = groups.size();
        for (int index = 0; index < size; index++) {
            Object item = groups.get(index);
            if (((z0_2) item).b.c == 2) {
                videoGroups.add(item);
            }
        }
        // Reported once, when no video group is selected and none has a supported track.
        if (!videoGroups.isEmpty() && !this.playerView.unsupportedReported) {
            // Any group whose a() is true, or any track whose d entry equals 4, ends the method
            // without setting the flag, so a later tracks change can still send the notice.
            for (Object item : videoGroups) {
                z0_2 group = (z0_2) item;
                if (group.a()) {
                    return;
                }
                for (int track = 0; track < group.a; track++) {
                    if (group.d[track] == 4) {
                        return;
                    }
                }
            }
            // The flag is set before sending, so the notice is not retried even if the send
            // throws.
            this.playerView.unsupportedReported = true;
            // Codec and size come from the first track of the first collected group; a null codec
            // is sent as "?".
            q format = ((z0_2) videoGroups.get(0)).b.d[0];
            format.getClass();
            String codec = format.m;
            if (codec == null) {
                codec = "?";
            }
            this.playerView.channel.e("videoNaoSuportado", MapsKt.mapOf(new Pair[]{new Pair("codec", codec), new Pair("width", format.s), new Pair("height", format.t)}), null);
        }
    }

    @Override
    public final void i() {
        this.playerView.channel.e("primeiroQuadro", null, null);
    }

    @Override
    public final void r(int state) {
        this.playerView.channel.e("stateChanged", Integer.valueOf(state), null);
    }
}
