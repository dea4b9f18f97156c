package com.bitmovin.player.core.trackselection

import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo

/** A format found by id: its group and its index in the group. */
data class TrackGroupMatch(val trackGroup: TrackGroup, val trackIndex: Int)

/** Looks up track groups in the engine's renderer mapping. */
object TrackGroupUtils {
    /**
     * A null mapping gives no groups. Otherwise the groups of every renderer, or only of the given
     * type, come in renderer order and then group order.
     */
    private fun groups(info: MappedTrackInfo?, trackType: Int? = null): List<TrackGroup> =
        if (info == null) emptyList() else (0 until info.rendererCount)
            .filter { trackType == null || info.getRendererType(it) == trackType }
            .flatMap { renderer -> info.getTrackGroups(renderer).let { array -> (0 until array.length).map(array::get) } }

    /** The given group as the mapping holds it now, or null when the mapping no longer has it. */
    fun findTrackGroup(mappedTrackInfo: MappedTrackInfo?, trackGroup: TrackGroup?): TrackGroup? =
        trackGroup?.let { groups(mappedTrackInfo).firstOrNull { it == trackGroup } }

    /** The first format of the given track type whose id is formatId. */
    fun findTrackGroupMatch(mappedTrackInfo: MappedTrackInfo?, formatId: String, trackType: Int): TrackGroupMatch? {
        for (group in groups(mappedTrackInfo, trackType)) {
            val index = (0 until group.f).indexOfFirst { group.getFormat(it).id == formatId }
            // The first match wins. A later format with the same id, in this group or another, is
            // never reached.
            if (index != -1) return TrackGroupMatch(group, index)
        }
        // The result is null both for no match and for a null mapping.
        return null
    }

    /** The first renderer of the given track type, or -1 when there is none. */
    fun getRendererIndex(mappedTrackInfo: MappedTrackInfo?, trackType: Int): Int =
        if (mappedTrackInfo == null) -1 else (0 until mappedTrackInfo.rendererCount).firstOrNull { mappedTrackInfo.getRendererType(it) == trackType } ?: -1
}
