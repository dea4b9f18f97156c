package com.bitmovin.player.api.media

/** The kind of media a track or buffer holds. */
enum class MediaType {
    /**
     * Only audio and video are listed; subtitles and thumbnails have no media type here.
     */
    Audio,
    Video,
}
