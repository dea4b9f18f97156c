// Stand-in for the media engine's MediaDrmCallback (the engine fork is outside code): what answers the DRM's key and provisioning requests.
package com.bitmovin.media3.exoplayer.drm;

import java.util.UUID;

public interface MediaDrmCallback {
    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;

    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;
}
