/*
 * Declares a holder that stores a SurfaceTexture, exposes it through a getter, and accepts a
 * FrameListener.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface SurfaceTextureHolder {
    void setListener(FrameListener listener);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    SurfaceTexture getSurfaceTexture();
}
