package com.bitmovin.player.api.media;

import com.bitmovin.player.api.media.audio.AudioLabeler;

/**
 * Custom labellers for the tracks of a source; a null labeller keeps the derived labels.
 */
public class LabelingConfig {
    /**
     * This is null by default, so the derived labels stay unless a labeller is set.
     */
    public AudioLabeler audioLabeler;
}
