// Stand-in for the media player's spatializer wrapper: spatializer, handler and listener.
package c1;

import android.media.Spatializer;
import android.os.Handler;

import y0.k_2;

public final class c_2 {

    public Spatializer b;
    public Handler c;
    public k_2 d;
}
