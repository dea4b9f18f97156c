// Stand-in for the media engine's Metadata (the engine fork is outside code): entries and the time they start at.
package com.bitmovin.media3.common;

import java.util.Arrays;

public final class Metadata {
    /** One piece of metadata. */
    public interface Entry {
    }

    /** entries */
    public final Entry[] f;
    public final long presentationTimeUs;

    public Metadata(long presentationTimeUs, Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.f = entries;
    }

    /** copyWithPresentationTimeUs */
    public Metadata b(long presentationTimeUs) {
        return presentationTimeUs == this.presentationTimeUs ? this : new Metadata(presentationTimeUs, f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && ((Metadata) other).presentationTimeUs == presentationTimeUs
                && Arrays.equals(((Metadata) other).f, f);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(f) + Long.hashCode(presentationTimeUs);
    }
}
