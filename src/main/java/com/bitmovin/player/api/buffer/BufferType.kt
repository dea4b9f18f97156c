package com.bitmovin.player.api.buffer

/** Which part of the buffer: ahead of the playback position or behind it. */
enum class BufferType {
    /**
     * Selects the buffer ahead of the playback position in getLength.
     */
    ForwardDuration,
    BackwardDuration,
}
