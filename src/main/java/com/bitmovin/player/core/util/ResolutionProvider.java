package com.bitmovin.player.core.util;

/** Gives the resolution of the screen the player shows on. */
public interface ResolutionProvider {
    /**
     * The size comes back as a TileSize, and this interface caches nothing.
     */
    TileSize getResolution();
}
