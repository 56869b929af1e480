// Stand-in for the media player's surface listener: hands surfaces and their sizes to the player.
package l0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class w_2 implements TextureView.SurfaceTextureListener, SurfaceHolder.Callback {

    public final z_2 player;

    public w_2(z_2 player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Surface surface = new Surface(texture);
        player.A(surface);
        player.N = surface;
        player.r(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        player.r(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        player.A(null);
        player.r(0, 0);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player.Q) {
            player.A(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The real listener reports the size on every change; this stub reports it only while Q is
        // set.
        if (player.Q) {
            player.r(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player.Q) {
            player.A(null);
            player.r(0, 0);
        }
    }
}
