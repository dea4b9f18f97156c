// Stand-in for the media engine's MediaItem (the engine fork is outside code): the uri, mime type, tag and live offset of a playable item.
package com.bitmovin.media3.common;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItem implements Bundleable {
    /** localConfiguration; null when the item has no uri. */
    public final LocalConfiguration s;
    public final LiveConfiguration liveConfiguration;

    /** EMPTY */
    public static final MediaItem v0 = new MediaItem(null, new LiveConfiguration(C.TIME_UNSET));
    /** CREATOR: an item with the live offset kept under "1", without a uri. */
    public static final Bundleable.Creator C0 = new Bundleable.Creator() {
        @Override
        public Bundleable i(android.os.Bundle bundle) {
            android.os.Bundle live = bundle.getBundle("1");
            return new MediaItem(null, live == null ? v0.liveConfiguration : (LiveConfiguration) LiveConfiguration.A0.i(live));
        }
    };

    MediaItem(LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration) {
        this.s = localConfiguration;
        this.liveConfiguration = liveConfiguration;
    }

    public static final class LocalConfiguration {
        public final String uri;
        public final String mimeType;
        public final List streamKeys;
        /** tag */
        public final Object w0;

        LocalConfiguration(String uri, String mimeType, List streamKeys, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.streamKeys = streamKeys;
            this.w0 = tag;
        }
    }

    /** How far behind the live edge a live item plays. */
    public static final class LiveConfiguration implements Bundleable {
        /** CREATOR: the target offset kept under "0". */
        public static final Bundleable.Creator A0 = new Bundleable.Creator() {
            @Override
            public Bundleable i(android.os.Bundle bundle) {
                return new LiveConfiguration(bundle.getLong("0", C.TIME_UNSET));
            }
        };

        public final long targetOffsetMs;

        LiveConfiguration(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }

        public static final class Builder {
            /** targetOffsetMs; C.TIME_UNSET leaves the stream's own */
            public long a = C.TIME_UNSET;

            public Builder() {
            }

            public Builder(LiveConfiguration liveConfiguration) {
                this.a = liveConfiguration.targetOffsetMs;
            }

            /** build */
            public LiveConfiguration a() {
                return new LiveConfiguration(a);
            }
        }
    }

    public static final class Builder {
        /** uri */
        public Uri b;
        /** mimeType */
        public String c;
        /** streamKeys */
        public List f = Collections.emptyList();
        /** liveConfiguration */
        public LiveConfiguration.Builder l = new LiveConfiguration.Builder();
        private Object tag;

        public Builder setUri(String uri) {
            this.b = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(b == null ? null : new LocalConfiguration(b.toString(), c, f, tag), l.a());
        }
    }

    /** A side-loaded subtitle file of an item: its uri, mime type, language, label and id. */
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final String label;
        public final String id;

        public SubtitleConfiguration(Uri uri, String mimeType, String language, String label, String id) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
            this.label = label;
            this.id = id;
        }
    }
}
