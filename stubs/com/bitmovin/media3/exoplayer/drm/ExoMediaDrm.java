// Stand-in for the media engine's ExoMediaDrm (the engine fork is outside code): only its key and provisioning requests.
package com.bitmovin.media3.exoplayer.drm;

public interface ExoMediaDrm {
    /** A key request: the body the DRM sends to its licence server. */
    final class KeyRequest {
        private final byte[] data;
        private final String licenseServerUrl;

        public KeyRequest(byte[] data, String licenseServerUrl) {
            this.data = data;
            this.licenseServerUrl = licenseServerUrl;
        }

        public byte[] getData() {
            return data;
        }

        public String getLicenseServerUrl() {
            return licenseServerUrl;
        }
    }

    /** A provisioning request of the device. */
    final class ProvisionRequest {
        private final byte[] data;

        public ProvisionRequest(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
