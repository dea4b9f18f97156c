package com.bitmovin.player.core.metadata

import com.bitmovin.media3.exoplayer.hls.HlsMediaPlaylist
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.media3.common.Metadata as EngineMetadata

/** Maps the engine's metadata to the player's, with its type; null when no entry is of a known type. */
object MetadataMapper {
    const val DATE_RANGE_TYPE = "DATERANGE"

    fun toKeyValue(metadata: EngineMetadata, time: Double): Pair<Metadata, String>? {
        // Only HLS DateRange entries are kept; others are dropped.
        val dateRanges = metadata.f.filterIsInstance<HlsMediaPlaylist.DateRange>().map {
            // The start goes from ms to seconds (1500 ms gives 1.5), and a negative duration
            // becomes null.
            DateRangeMetadata(
                it.id, it.classLabel, it.startDateMs / 1000.0, it.durationS.takeIf { d -> d >= 0 }, null, false,
                it.clientAttributes, DATE_RANGE_TYPE,
            )
        }
        return if (dateRanges.isEmpty()) null else Metadata(dateRanges, time) to DATE_RANGE_TYPE
    }
}
