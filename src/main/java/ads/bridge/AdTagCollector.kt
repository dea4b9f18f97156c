package ads.bridge

import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.b.f0_2
import com.bitmovin.player.core.d.TagLoad
import com.bitmovin.player.core.d.d_2
import com.bitmovin.player.core.d.f_2
import kotlinx.coroutines.flow.FlowCollector

/** Tells the player's listeners of the break's tag loads: AdManifestLoad when one starts, AdManifestLoaded when it is read. */
class AdTagCollector(private val adBreak: f0_2, private val source: f_2) : FlowCollector<TagLoad> {
    override suspend fun emit(value: TagLoad) {
        val time = value.downloadTime
        // A load with no download time has only started, so its tag type is still Unknown; a
        // finished one is reported as VAST with its time.
        source.f0.v(
            if (time == null) {
                PlayerEvent.AdManifestLoad(d_2(value.tag, AdTagType.Unknown), adBreak.adBreak())
            } else {
                PlayerEvent.AdManifestLoaded(d_2(value.tag, AdTagType.Vast), adBreak.adBreak(), time)
            },
        )
    }
}
