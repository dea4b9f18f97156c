package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.UnknownFieldException

/**
 * Serializable stand-in for a source, holding its id and its [SourceConfig].
 */
@tl.i_2
data class SourceSurrogate(
    val id: String,
    val config: SourceConfig,
) {

    /**
     * Creates an instance from decoded values; [seen] has one bit set for each decoded property.
     */
    constructor(seen: Int, id: String?, config: SourceConfig?) : this(
        requireAllSeen(seen, id),
        config!!,
    )

    /**
     * The serial name is the string given here, not this class's own package name.
     */
    object SourceSurrogateSerializer : wl.e0_2<Any> {
        override val descriptor: wl.f1_2 =
            wl.f1_2("com.bitmovin.player.json.serializers.SourceSurrogate", SourceSurrogateSerializer, 2).apply {
                j("id", false)
                j("config", false)
            }

        // The index 1 serializer comes from CHILD_SERIALIZERS, so encoding, decoding and this list
        // share it. Index 0 is null there because its string serializer is given directly.
        override fun childSerializers(): Array<tl.c<*>> = arrayOf(wl.q1_2.a, CHILD_SERIALIZERS[1]!!)

        override fun a(encoder: vl.d_2, value: Any) {
            val surrogate = value as SourceSurrogate

            encoder.run {
                val compositeEncoder = b(descriptor)
                (compositeEncoder as com.facebook.react.uimanager.d0_2).C(descriptor, 0, surrogate.id)
                compositeEncoder.B(descriptor, 1, CHILD_SERIALIZERS[1]!!, surrogate.config)
                compositeEncoder.c(descriptor)
            }
        }

        override fun b(decoder: vl.c): SourceSurrogate {
            var id: String? = null
            var config: SourceConfig? = null
            // tmpConfig_Value collects one bit per decoded property and holds no config value.
            var tmpConfig_Value = 0

            decoder.run {
                val compositeDecoder = b(descriptor)
                compositeDecoder.j()
                while (true) {
                    val index = compositeDecoder.m(descriptor)
                    when (index) {
                        0 -> {
                            id = compositeDecoder.G(descriptor, 0)
                            tmpConfig_Value = tmpConfig_Value or (1 shl 0)
                        }

                        1 -> {
                            config = compositeDecoder.n(descriptor, 1, CHILD_SERIALIZERS[1]!!, config)
                            tmpConfig_Value = tmpConfig_Value or (1 shl 1)
                        }

                        -1 -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
                compositeDecoder.c(descriptor)
            }
            // The secondary constructor checks the mask before id!! and config!!, so a missing
            // property reaches a6_2.G first.
            return SourceSurrogate(tmpConfig_Value, id, config)
        }

        override fun typeParametersSerializers() {}
    }

    companion object {
        val CHILD_SERIALIZERS = arrayOf(
            null,
            tl.a_2(SourceConfig::class, null, arrayOf()),
        )

        fun serializer(): tl.c<Any> = SourceSurrogateSerializer

        // Fails through the serialization runtime unless both properties were decoded.
        private fun requireAllSeen(seen: Int, id: String?): String {
            // Mask 3 requires both id and config. If only id was decoded, seen is 1 and fails.
            if (3 != (seen and 3)) {
                com.google.android.gms.internal.measurement.a6_2.G(seen, 3, SourceSurrogateSerializer.descriptor)
            }
            // !! throws if id is still null.
            return id!!
        }
    }
}
