/*
 * Builds one VideoPlayerView per created view id, reading the surface mode from the creation
 * arguments and passing every view the same messenger.
 */
package app.player;

import android.content.Context;

import f4.f_2;
import f4.n_2;

import h3.g_2;

import java.util.Map;

public final class VideoPlayerFactory {

    public final n_2 codec;
    public final f_2 messenger;

    public VideoPlayerFactory(g_2 messenger) {
        messenger.getClass();
        this.codec = n_2.a;
        this.messenger = messenger;
    }

    /**
     * Args that are not a Map, lack "modo" or hold a non-String value yield "auto";
     * VideoPlayerView only treats "textura" specially, so "auto" and any other text get a
     * SurfaceView.
     */
    public final VideoPlayerView create(Context context, int viewId, Object args) {
        String mode;
        context.getClass();
        String requested = null;
        // The surface type comes from the "modo" creation argument.
        Map map = args instanceof Map ? (Map) args : null;
        Object value = map != null ? map.get("modo") : null;
        if (value instanceof String) {
            requested = (String) value;
        }
        if (requested == null) {
            mode = "auto";
        } else {
            mode = requested;
        }
        return new VideoPlayerView(context, this.messenger, viewId, mode);
    }
}
