package com.bitmovin.player.api.drm;

/** DRM initialisation data found in a source, with the kind of box it came in. */
public final class DrmData {
    public final byte[] data;
    public final Type type;

    /**
     * The array is kept as given, so later writes to it show here.
     */
    public DrmData(byte[] data, Type type) {
        this.data = data;
        this.type = type;
    }

    /** Where the data was found. */
    public enum Type {
        Pssh,
        KeyId
    }
}
