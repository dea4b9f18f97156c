package com.bitmovin.player.api.metadata

/** Timed metadata: its entries and the playback time, in seconds, they start at. */
class Metadata(@JvmField val entries: List<Entry>, @JvmField val startTime: Double) {
    /** One piece of timed metadata: an ID3 frame, a date range, an event message, a SCTE message. */
    interface Entry
}
