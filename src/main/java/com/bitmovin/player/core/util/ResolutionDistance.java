/*
 * Measures how far apart two TileSizes are as the sum of the absolute width and height
 * differences; 1920x1080 against 1280x720 gives 640 + 360 = 1000.
 */
package com.bitmovin.player.core.util;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionDistance {
    public static final int distance(TileSize tileSize, TileSize other) {
        Intrinsics.checkNotNullParameter(tileSize, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        int widthDistance = Math.abs(tileSize.width - other.width);
        return Math.abs(tileSize.height - other.height) + widthDistance;
    }
}
