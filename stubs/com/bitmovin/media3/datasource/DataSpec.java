// Stand-in for the media engine's DataSpec (the engine fork is outside code): the uri of a read and its builder.
package com.bitmovin.media3.datasource;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    /** uri, as the cache key factories read it */
    public final Uri a_5;
    /** key: the cache key set on the read, or null */
    public final String h;

    public DataSpec(Uri uri) {
        this(uri, null);
    }

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.a_5 = uri;
        this.h = key;
    }

    public static final class Builder {
        /** the uri */
        public Uri a;

        public Builder(DataSpec dataSpec) {
            this.a = dataSpec.uri;
        }

        public DataSpec build() {
            return new DataSpec(a);
        }
    }

    /** The cache key set on the read, or null. */
    public String getKey() {
        return h;
    }
}
