/*
 * Chooses which URL of a source surrogate becomes the source's URL, derives the matching
 * SourceType, and returns both as a Pair of URL first and type second.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.source.SourceType;

import kotlin.Pair;
import app.surrogate.SourceSurrogateBase;

public final class OfflineSourceConfigSurrogateMapper {
    // Picks the first present source URL, checked in the order DASH, HLS, Smooth, progressive.
    public static final Pair map(SourceSurrogateBase sourceSurrogateBase) {
        if (sourceSurrogateBase.dashUrl != null) {
            return new Pair(sourceSurrogateBase.dashUrl, SourceType.Dash);
        } else if (sourceSurrogateBase.hlsUrl != null) {
            return new Pair(sourceSurrogateBase.hlsUrl, SourceType.Hls);
        } else if (sourceSurrogateBase.smoothUrl != null) {
            return new Pair(sourceSurrogateBase.smoothUrl, SourceType.Smooth);
        } else if (sourceSurrogateBase.progressiveUrl != null) {
            return new Pair(sourceSurrogateBase.progressiveUrl, SourceType.Progressive);
        }
        // When all four URLs are null the surrogate cannot yield a source, so the method throws a
        // NullPointerException that carries the surrogate's string form instead of returning a
        // pair.
        throw new NullPointerException("No source != null found in " + sourceSurrogateBase);
    }
}
