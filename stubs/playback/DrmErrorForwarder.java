// Stands in for the media engine's forwarder of DRM errors (the engine fork is outside code): the owning source's DRM event listener.
package playback;

import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;

public class DrmErrorForwarder {
    public final Owner owner;

    public DrmErrorForwarder(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public final DrmSessionEventListener eventListener;

        public Owner(DrmSessionEventListener eventListener) {
            this.eventListener = eventListener;
        }
    }
}
