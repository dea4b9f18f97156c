/*
 * One FlowCollector whose emit behaves differently per phase, with state and controller cast to
 * whatever that phase needs. The SET phase, built by SubtitleTrackSync, stores each incoming
 * subtitle track and attaches the controller to it. The START phase emits a single
 * SharingCommand.START once a positive count arrives. REST and ON_EACH are reachable only through
 * the primary constructor, with state as the downstream collector.
 */
package app.subtitles

import androidx.datastore.preferences.core.Preferences
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.subtitle.i_2
import com.bitmovin.player.core.subtitle.n_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import settings.PreferenceKeys
import settings.PreferenceValue

/**
 * Any phase value other than 0, 1 or 2 falls through to the START branch of emit.
 */
internal object SubtitleEmitPhase {
    const val SET = 0  // stores the selected track and hands the controller to native tracks
    const val REST = 1  // maps stored preferences to a preference value
    const val ON_EACH = 2  // runs an action on each value, then forwards it
    const val START = 3   // emits SharingCommand.START once the subscription count is positive
}

class SubtitleTrackCollector(
    private val phase: Int,
    private val state: Any?,
    private val controller: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the START phase, where the BooleanRef ensures START is emitted at most once.
     */
    constructor(
        state: Ref.BooleanRef,
        channel: FlowCollector<SharingCommand>,
    ) : this(phase = SubtitleEmitPhase.START, state = state, controller = channel)

    constructor(
        state: i_2,
        provider: SubtitleTrackController,
    ) : this(phase = SubtitleEmitPhase.SET, state = state, controller = provider)

    override suspend fun emit(value: Any?) {
        when (phase) {
            SubtitleEmitPhase.SET -> {
                // A null track is accepted: it clears A and touches no controller.
                val v = value as SubtitleTrack?
                val nextTrackHolder = state as i_2

                val currentTrack = nextTrackHolder.A
                val currentIsBroken = currentTrack?.y0 is n_2

                // Safe cast: a track whose y0 is not an n_2 is still stored but receives no
                // controller.
                val nativeTrackController = v?.y0 as? n_2
                nativeTrackController?.f = controller as SubtitleTrackController
                nextTrackHolder.A = v
            }

            SubtitleEmitPhase.REST -> {
                val downstream = state as FlowCollector<Any?>
                val preferences = value as Preferences
                downstream.emit(PreferenceValue(preferences[PreferenceKeys.VALUE]))
            }

            SubtitleEmitPhase.ON_EACH -> {
                val downstream = state as FlowCollector<Any?>
                val action = controller as suspend (Any?) -> Unit
                action(value)
                downstream.emit(value)
            }

            else -> ConstraintViolationException((value as Number).toInt())
        }
    }

    /**
     * Example: counts 0, 1, 2, 0, 1 give a single START, at the first 1. The flag is set before
     * emitting, so it stays set even if that emit fails.
     */
    suspend fun ConstraintViolationException(id: Int) {
        if (id > 0) {
            val currentTrack = state as Ref.BooleanRef
            if (!currentTrack.element) {
                currentTrack.element = true
                (controller as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }
}
