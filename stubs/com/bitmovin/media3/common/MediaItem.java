// Stand-in for the media engine's MediaItem (the engine fork is outside code): the uri and tag of a playable item.
package com.bitmovin.media3.common;

public final class MediaItem {
    /** localConfiguration; null when the item has no uri. */
    public final LocalConfiguration s;

    MediaItem(LocalConfiguration localConfiguration) {
        this.s = localConfiguration;
    }

    public static final class LocalConfiguration {
        public final String uri;
        /** tag */
        public final Object w0;

        LocalConfiguration(String uri, Object tag) {
            this.uri = uri;
            this.w0 = tag;
        }
    }

    public static final class Builder {
        private String uri;
        private Object tag;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri, tag));
        }
    }
}
