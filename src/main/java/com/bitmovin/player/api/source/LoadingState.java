package com.bitmovin.player.api.source;

/**
 * How far a source has been loaded.
 */
public enum LoadingState {
    /**
     * Listed in the order a load passes through them.
     */
    Unloaded,
    Loading,
    Loaded
}
