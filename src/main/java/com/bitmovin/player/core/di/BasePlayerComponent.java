/*
 * Abstract base that places player-level components in the player scope.
 */
package com.bitmovin.player.core.di;

public abstract class BasePlayerComponent implements PlayerScope {
}
