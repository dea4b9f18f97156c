package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.media.subtitle.vtt.VttLine
import com.bitmovin.player.media.subtitle.vtt.VttPosition
import com.bitmovin.player.media.subtitle.vtt.VttProperties

/** Takes the WebVTT layout of a cue for its JSON form; an unset line or position is auto. */
object CueMapper {
    @JvmStatic
    fun toVtt(cue: Cue): VttProperties = VttProperties(cue.line ?: VttLine.Auto, cue.position ?: VttPosition.Auto, cue.size)
}
