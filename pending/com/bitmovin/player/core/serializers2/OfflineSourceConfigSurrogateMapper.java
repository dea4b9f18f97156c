package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.source.SourceType;

import kotlin.Pair;
import app.surrogate.SourceSurrogateBase;

public final class OfflineSourceConfigSurrogateMapper {
    // Picks the first present source URL, checked in the order DASH, HLS, Smooth, progressive.
    public static final Pair map(SourceSurrogateBase sourceSurrogateBase) {
        // The first non-null URL wins, and later ones are ignored even when set.
        if (sourceSurrogateBase.dash != null) {
            return new Pair(sourceSurrogateBase.dash, SourceType.Dash);
        } else if (sourceSurrogateBase.hls != null) {
            return new Pair(sourceSurrogateBase.hls, SourceType.Hls);
        } else if (sourceSurrogateBase.smooth != null) {
            return new Pair(sourceSurrogateBase.smooth, SourceType.Smooth);
        } else if (sourceSurrogateBase.progressive != null) {
            return new Pair(sourceSurrogateBase.progressive, SourceType.Progressive);
        }
        // With all four URLs null there is nothing to map, so a NullPointerException naming the
        // surrogate is thrown.
        throw new NullPointerException("No source != null found in " + sourceSurrogateBase);
    }
}
