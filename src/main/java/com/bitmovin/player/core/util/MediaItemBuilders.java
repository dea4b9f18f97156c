/*
 * Prepares a media3 MediaItem.Builder from a source config, an optional list and the player
 * config. It sets the live configuration from the player's live settings, the URI and MIME type
 * from the source, and the list. It returns the unbuilt builder, so callers can add more before
 * building.
 */
package com.bitmovin.player.core.util;

import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaItemBuilders {
    public static final MediaItem.Builder buildMediaItem(SourceConfig sourceConfig, List list, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        MediaItem.Builder builder = new MediaItem.Builder();
        // A low-latency config takes precedence over liveEdgeOffset, which is then ignored.
        if (playerConfig.live.lowLatencyConfig != null) {
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            liveBuilder.a = 0L;
            MediaItem.LiveConfiguration liveConfiguration = liveBuilder.a();
            builder.l = new MediaItem.LiveConfiguration.Builder(liveConfiguration);
        } else if (playerConfig.live.liveEdgeOffset >= 0.0d) {
            MediaItem.LiveConfiguration.Builder offsetBuilder = new MediaItem.LiveConfiguration.Builder();
            // The offset is in seconds and is truncated to whole milliseconds; for example 2.5
            // becomes 2500.
            offsetBuilder.a = MediaUtils.secondsToMillis(playerConfig.live.liveEdgeOffset);
            MediaItem.LiveConfiguration offsetConfiguration = offsetBuilder.a();
            builder.l = new MediaItem.LiveConfiguration.Builder(offsetConfiguration);
        }
        String str = sourceConfig.url;
        // A source without a url leaves the parsed value null instead of throwing.
        builder.b = str == null ? null : Uri.parse(str);
        builder.c = SourceMimeTypes.getMimeType(sourceConfig);
        // A null list leaves the builder's value untouched. An empty list becomes the shared empty
        // list, and any other list becomes a read-only copy, so later changes to the caller's list
        // do not leak in.
        if (list != null) {
            if (list.isEmpty()) {
                builder.f = Collections.emptyList();
            } else {
                builder.f = Collections.unmodifiableList(new ArrayList(list));
            }
        }
        return builder;
    }
}
