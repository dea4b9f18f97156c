package com.bitmovin.player.core.di;

/**
 * Marker for the scope a dependency component lives in; PlayerScope narrows it to one player.
 */
public interface ComponentScope {
}
