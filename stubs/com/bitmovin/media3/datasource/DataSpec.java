// Stand-in for the media engine's DataSpec (the engine fork is outside code): the uri and range of a read and its builder.
package com.bitmovin.media3.datasource;

import android.net.Uri;

import com.bitmovin.media3.common.C;

public final class DataSpec {
    public final Uri uri;
    /** uri, as the cache key factories read it */
    public final Uri a_5;
    /** key: the cache key set on the read, or null */
    public final String h;
    /** The first byte to read, and how many to read (C.LENGTH_UNSET: to the end). */
    public final long position;
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, null);
    }

    public DataSpec(Uri uri, String key) {
        this(uri, key, 0, C.LENGTH_UNSET);
    }

    public DataSpec(Uri uri, String key, long position, long length) {
        // The engine rejects a negative position and a non-positive length other than
        // C.LENGTH_UNSET; nothing is checked here.
        this.uri = uri;
        this.a_5 = uri;
        this.h = key;
        this.position = position;
        this.length = length;
    }

    public static final class Builder {
        /** the uri */
        public Uri a;
        private final DataSpec dataSpec;

        public Builder(DataSpec dataSpec) {
            this.a = dataSpec.uri;
            this.dataSpec = dataSpec;
        }

        public DataSpec build() {
            return new DataSpec(a, dataSpec.h, dataSpec.position, dataSpec.length);
        }
    }

    /** The cache key set on the read, or null. */
    public String getKey() {
        return h;
    }
}
