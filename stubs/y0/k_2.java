// Stand-in for the media player's spatializer state listener.
package y0;

import android.media.Spatializer;

public final class k_2 implements Spatializer.OnSpatializerStateChangedListener {

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
