/*
 * Marker interface for player-scoped components, with an empty nested Builder type.
 */
package com.bitmovin.player.core.di;

public interface PlayerScope extends ComponentScope {
    interface Builder {
    }
}
