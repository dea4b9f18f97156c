// Stands in for the Audience Network SDK's dynamic loader: its media view api does nothing (no ad SDK is loaded).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    /** The loaded SDK's side of a media view. */
    public static final class MediaViewApi {
        public boolean initialized;

        public void initialize(MediaView.ConstructorParams params, MediaView view) {
            initialized = true;
        }
    }

    private DynamicLoaderFactory() {
    }

    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi();
    }
}
