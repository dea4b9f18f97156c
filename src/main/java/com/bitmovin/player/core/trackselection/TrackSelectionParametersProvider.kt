/*
 * Builds track selector parameters for one media period from the playback state stored for a
 * source, layering overrides on top of the given base parameters. It maps the selected audio track
 * and quality, video quality and subtitle onto the current track groups, adding overrides and
 * enabling or disabling the text renderer. Missing playback state or a missing track index mapper
 * returns the base parameters untouched.
 */
package com.bitmovin.player.core.trackselection

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.MediaPeriodId
import com.bitmovin.media3.common.TrackSelectionOverride
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector
import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.media.PeriodUids
import com.bitmovin.player.core.media.TrackGroupFormats
import com.bitmovin.player.core.quality.VideoQualityConstants
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.StateStore
import com.bitmovin.player.core.k.get
import com.bitmovin.player.core.state.getActiveTrack

internal class TrackSelectionParametersProvider(
    private val store: StateStore,
    private val sourceProvider: SourceProvider,
) : TrackParametersResolver {

    override fun resolveParameters(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String?,
        mediaPeriodId: MediaPeriodId,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
    ): DefaultTrackSelector.Parameters {
        val playbackState = store.get<PlaybackState>(sourceId) ?: return baseParameters
        val trackIndexMapper = sourceProvider.get(sourceId)?.trackIndexMapper() ?: return baseParameters

        val parameters = DefaultTrackSelector.Parameters.Builder(baseParameters)

        val mediaPeriodUid = PeriodUids.PeriodUidHelper.normalize(mediaPeriodId.periodUid)
        // The active track serves as the audio fallback only when this period is the active one.
        // For any other period, the fallback is null.
        val activeTrack: Track? = if (mediaPeriodUid == playbackState.activePeriodUid.value) {
            playbackState.getActiveTrack()?.track
        } else {
            null
        }

        val selectedAudio: AudioTrack? = playbackState.selectedAudio.value
        val selectedQuality: AudioQuality = playbackState.selectedAudioQuality.value

        // An audio override is needed for an explicit track or for a fixed audio quality
        if (selectedAudio != null || selectedQuality.id != "auto") {
            run {
                // An explicitly selected audio track takes priority. Its id is mapped to the
                // current track layout before its group is looked up.
                val override = selectedAudio?.let { track ->
                    val mappedIndex = trackIndexMapper.mapToNewLayout(track.id)
                    TrackGroupUtils.findTrackGroup(mappedTrackInfo, mappedIndex)
                }

                // If there is no selected track, or its group is not found, the active track's
                // group is used instead when it can be found.
                val fallbackOverride = activeTrack?.let { track ->
                    val mappedIndex = trackIndexMapper.mapToNewLayout(track.id)
                    TrackGroupUtils.findTrackGroup(mappedTrackInfo, mappedIndex)
                }

                // If neither group is found, no audio override is added, but the video and
                // subtitle handling below still runs.
                val trackGroupToApply = override ?: fallbackOverride ?: return@run

                // A fixed quality picks the format whose id equals the quality id. An unmatched id
                // gives -1, which becomes null.
                val selectedFormatIndex = if (selectedQuality.id != "auto") {
                    TrackGroupFormats.formatsOf(trackGroupToApply)
                        .indexOfFirst { format ->
                            format.id == selectedQuality.id
                        }
                        .takeIf { index -> index != -1 }
                } else {
                    null
                }

                // The list holds at most one format index. It is empty when quality is auto or
                // when no format id matched.
                val formatIndices = listOfNotNull(selectedFormatIndex)

                val trackSelectionOverride = TrackSelectionOverride(trackGroupToApply, formatIndices)

                parameters.addOverride(trackSelectionOverride)
            }
        }

        // A video override is added only for a non-auto quality whose id matches a video track,
        // and it selects that single track within its group.
        playbackState.selectedVideoQuality.value.takeIf {
            it != VideoQualityConstants.AUTO_QUALITY
        }?.let {  videoQuality ->
            val match = TrackGroupUtils.findTrackGroupMatch(
                mappedTrackInfo,
                videoQuality.id,
                C.TRACK_TYPE_VIDEO
            )

            match?.let {
                val trackSelectionOverride = TrackSelectionOverride(
                    it.trackGroup,
                    listOf(it.trackIndex)
                )

                parameters.addOverride(trackSelectionOverride)
            }
        }

        val selectedSubtitle: SubtitleTrack? = playbackState.selectedSubtitle.value
        // Without a selected subtitle, the text renderer is disabled. With a selection, the
        // renderer is re-enabled, and an override is added only if a text track with that id is
        // found.
        if (selectedSubtitle == null) {
            parameters.setRendererDisabled(
                TrackGroupUtils.getRendererIndex(mappedTrackInfo, C.TRACK_TYPE_TEXT),
                true
            )
        } else {
            parameters.setRendererDisabled(
                TrackGroupUtils.getRendererIndex(mappedTrackInfo, C.TRACK_TYPE_TEXT),
                false
            )

            val match = TrackGroupUtils.findTrackGroupMatch(
                mappedTrackInfo,
                selectedSubtitle.id,
                C.TRACK_TYPE_TEXT
            )

            match?.let {
                val trackSelectionOverride = TrackSelectionOverride(
                    it.trackGroup,
                    listOf(it.trackIndex)
                )

                // Unlike addOverride above, setOverrideForType replaces any existing override of
                // the same track type instead of adding alongside it.
                parameters.setOverrideForType(trackSelectionOverride)
            }
        }

        return parameters.build()
    }
}
