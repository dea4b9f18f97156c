package com.bitmovin.player.api.advertising;

/**
 * A break in the content during which one or more ads play.
 */
public interface AdBreak extends AdConfig {
}
