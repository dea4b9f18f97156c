package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.google.android.gms.internal.pal.m8_2
import kotlinx.serialization.UnknownFieldException
import tl.e_2

/**
 * Serializer for AdManifestLoad. adConfig at index 0 is required and adBreak at index 1 is
 * optional.
 */
object AdManifestLoadSerializer : tl.c<Any> {
    override val descriptor: wl.f1_2 = com.horcrux.svg.g1_2.l(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad",
        null,
        2,
        "adConfig",
        false,
    ).apply {
        j("adBreak", true)
    }

    override fun a(encoder: vl.d_2, value: Any) {
        val adManifestLoad = value as PlayerEvent.AdManifestLoad
        encoder.run {
            val compositeEncoder = b(descriptor) as com.facebook.react.uimanager.d0_2
            // adConfig is always written because decoding fails without it.
            compositeEncoder.B(
                descriptor,
                0,
                tl.a_2(AdConfig::class, e_2(AdConfig::class, arrayOf()), arrayOf()),
                adManifestLoad.b,
            )
            // adBreak is written only when non-null or when compositeEncoder.g(descriptor) is
            // true, since an absent adBreak decodes to null.
            if (compositeEncoder.g(descriptor) || adManifestLoad.c != null) {
                compositeEncoder.i(
                    descriptor,
                    1,
                    tl.a_2(AdBreak::class, m8_2.H(e_2(AdBreak::class, arrayOf())), arrayOf()),
                    adManifestLoad.c,
                )
            }
            compositeEncoder.c(descriptor)
        }
    }

    override fun b(decoder: vl.c): Any {
        var tmpAdConfig: AdConfig? = null
        var tmpAdBreak: AdBreak? = null
        var seen = 0

        decoder.run {
            val compositeDecoder = b(descriptor)
            compositeDecoder.j()
            while (true) {
                val index = compositeDecoder.m(descriptor)
                when (index) {
                    0 -> {
                        tmpAdConfig = compositeDecoder.n(
                            descriptor,
                            0,
                            tl.a_2(AdConfig::class, e_2(AdConfig::class, arrayOf()), arrayOf()),
                            tmpAdConfig,
                        )
                        seen = seen or 0x1
                    }
                    1 -> {
                        tmpAdBreak = compositeDecoder.l(
                            descriptor,
                            1,
                            tl.a_2(AdBreak::class, m8_2.H(e_2(AdBreak::class, arrayOf())), arrayOf()),
                            tmpAdBreak,
                        )
                        seen = seen or 0x2
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.c(descriptor)
            // If adConfig was not decoded, bit 0x1 is clear and seen goes to a6_2.G with required
            // mask 1.
            if (1 != (seen and 0x1)) {
                com.google.android.gms.internal.measurement.a6_2.G(seen, 1, descriptor)
            }

            // tmpAdConfig!! throws if adConfig is still null. adBreak falls back to null when its
            // bit is clear.
            return PlayerEvent.AdManifestLoad(
                tmpAdConfig!!,
                if ((seen and 0x2) != 0) tmpAdBreak else null,
            )
        }
    }
}
