// Stand-in for the media engine's DataSpec (the engine fork is outside code): the uri of a read and its builder.
package com.bitmovin.media3.datasource;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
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
}
