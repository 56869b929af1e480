// Stand-in for the media player's spherical video view; no renderer draws to it.
package c1;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class m_2 extends SurfaceView {

    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    public m_2(Context context) {
        super(context);
    }

    public Surface getVideoSurface() {
        return null;
    }
}
