// Stands in for the media engine fork's SphericalGLSurfaceView (outside code): its surface texture, surface and listeners.
package com.bitmovin.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList<VideoSurfaceListener> f = new CopyOnWriteArrayList<>();
    public SurfaceTexture v0;
    public Surface w0;

    public interface VideoSurfaceListener {
        /** onVideoSurfaceCreated */
        void c(Surface surface);
    }
}
