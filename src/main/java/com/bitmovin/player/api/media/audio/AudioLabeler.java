package com.bitmovin.player.api.media.audio;

/**
 * Gives audio tracks a custom label; null keeps the label the player derived.
 */
public interface AudioLabeler {
    /**
     * Takes no arguments, so the labeller is given no track to look at.
     */
    String getLabel();
}
