/*
 * Ignores the current audio quality and returns the UpdateAudioQuality action's value instead; any
 * other action throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlin.jvm.internal.Lambda

public class AudioQualityMapper(val action: SourceAction) : Lambda<Any?>(1), (AudioQuality?) -> Any? {

    override fun invoke(quality: AudioQuality?): Any? {
        return (action as SourceAction.UpdateAudioQuality).value
    }
}
