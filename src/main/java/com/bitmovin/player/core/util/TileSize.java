/*
 * Immutable width and height pair with value equality, used as a resolution.
 */
package com.bitmovin.player.core.util;

import app.util.StringHelpers;

public final class TileSize {
    public final int height;
    public final int width;

    public TileSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // The output looks like "Resolution(width=1920, height=1080)"; StringHelpers appends the
        // height and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Resolution(width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringHelpers.appendIntAndChar(sb, this.height, ')');
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TileSize)) {
            return false;
        }
        TileSize tileSize = (TileSize) that;
        return this.width == tileSize.width && this.height == tileSize.height;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals on both fields; for example 1920x1080 hashes to 1920 * 31 + 1080
        // = 60600.
        return this.width * 31 + this.height;
    }
}
