package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

/** The player's buffer. */
interface BufferApi {
    /** How much of the media type is buffered ahead of (or behind) the playback position. */
    fun getLength(type: BufferType, media: MediaType): BufferLevel
}

/** A buffer's length, in seconds. */
data class BufferLevel(@JvmField val level: Double, @JvmField val type: BufferType, @JvmField val media: MediaType)
