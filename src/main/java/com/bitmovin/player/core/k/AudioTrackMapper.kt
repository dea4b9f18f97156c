/*
 * Ignores the current audio track and returns the UpdateAudioTrack action's value; any other
 * action type throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.api.media.audio.AudioTrack
import kotlin.jvm.internal.Lambda

public class AudioTrackMapper(val action: SourceAction) : Lambda<Any?>(1), (AudioTrack?) -> Any? {

    override fun invoke(track: AudioTrack?): Any? {
        return (action as SourceAction.UpdateAudioTrack).value
    }
}
