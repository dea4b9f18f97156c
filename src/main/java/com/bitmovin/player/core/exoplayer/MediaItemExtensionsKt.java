/*
 * Returns the source ID stored as a String tag on a media item's local configuration.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.media3.common.MediaItem;

public final class MediaItemExtensionsKt {
    public static final String getSourceId(MediaItem mediaItem) {
        MediaItem.LocalConfiguration localConfiguration = mediaItem.s;
        Object sourceId = null;
        Object tag = localConfiguration == null ? null : localConfiguration.w0;
        if(tag instanceof String) {
            sourceId = tag;
        }
        // A missing local configuration, a null tag and a non-String tag all arrive here as null
        // and throw NullPointerException.
        if(((String)sourceId) == null) {
            throw new NullPointerException("MediaItem has no source ID attached as a tag");
        }
        return (String)sourceId;
    }
}
