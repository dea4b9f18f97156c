/*
 * Looks up the ad tag's a value through source.s.b0 and collects the resulting b flow with an
 * AdTagCollector.
 */
package ads.bridge

import com.bitmovin.player.core.b.f0_2
import com.bitmovin.player.core.d.f_2

class AdTagLoader(
    private val source: f_2,
    private val adTag: f0_2
) {

    suspend fun load() {
        source.s
            .b0(adTag.a)
            .b
            .collect(AdTagCollector(adTag, source))
    }
}
