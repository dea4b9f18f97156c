package com.bitmovin.player.core.util;

import checks.KotlinChecks;

public final class ResolutionDistance {
    /**
     * Manhattan distance: 1920x1080 against 1280x720 gives 640 + 360 = 1000.
     */
    public static final int distance(TileSize tileSize, TileSize other) {
        KotlinChecks.checkNotNullParameter(tileSize, "<this>");
        KotlinChecks.checkNotNullParameter(other, "other");
        int widthDistance = Math.abs(tileSize.width - other.width);
        return Math.abs(tileSize.height - other.height) + widthDistance;
    }
}
