package com.bitmovin.player.core.audioquality

import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.player.api.media.audio.quality.AudioQuality

/**
 * Turns the formats of an audio track group into qualities; isSupported says whether the engine
 * can play the format at an index, and unplayable formats are left out.
 */
class AudioQualityTranslator {
    /**
     * Formats rejected by isSupported get no quality at all, so the list can be shorter than the
     * group.
     */
    fun translate(trackGroup: TrackGroup, isSupported: (Int) -> Boolean): List<AudioQuality> =
        (0 until trackGroup.f).filter(isSupported).map { index ->
            val format = trackGroup.getFormat(index)
            // A format without an id is named by its index, e.g. "2".
            val id = format.id ?: index.toString()
            // Without f, the label comes from the bitrate: 128000 gives "128kbps", and integer
            // division makes 128999 "128kbps" too.
            AudioQuality(id, format.f ?: "${format.bitrate / 1000}kbps", format.bitrate, format.codecs)
        }
}
