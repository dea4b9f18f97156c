package com.bitmovin.player.api.advertising;

/**
 * One ad of an ad break, linear or overlaid on the content.
 */
public interface Ad {
}
