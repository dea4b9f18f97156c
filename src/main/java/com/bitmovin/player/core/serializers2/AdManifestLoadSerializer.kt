/*
 * Converts PlayerEvent.AdManifestLoad to and from a two-element structure in which adConfig is
 * required and adBreak is optional and nullable. Both values go through a ContextualSerializer
 * that falls back to a PolymorphicSerializer. A serializer registered for the type in the format's
 * serializers module therefore takes precedence over the polymorphic one. Decoding reads elements
 * in whatever order the format yields them and records each one in a bit mask. It builds the event
 * only after the structure is closed and the required bit is checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Typed as KSerializer<Any>, so both methods cast, and passing anything other than an
 * AdManifestLoad to serialize fails with a ClassCastException.
 */
object AdManifestLoadSerializer : KSerializer<Any> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad",
        null,
        2,
    ).apply {
        addElement("adConfig", false)
        // The true flag marks adBreak optional. This agrees with serialize, which may skip it, and
        // with deserialize, which does not require its bit.
        addElement("adBreak", true)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val adManifestLoad = value as PlayerEvent.AdManifestLoad
        encoder.run {
            val compositeEncoder = beginStructure(descriptor)
            compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
                adManifestLoad.adConfig,
            )
            // A null adBreak is left out unless the format asks for defaults. Decoding an absent
            // adBreak yields null, so the round trip still gives the same event.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || adManifestLoad.adBreak != null) {
                compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class), arrayOf()),
                    adManifestLoad.adBreak,
                )
            }
            compositeEncoder.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        var tmpAdConfig: AdConfig? = null
        var tmpAdBreak: AdBreak? = null
        var seen = 0

        decoder.run {
            val compositeDecoder = beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            while (true) {
                // decodeElementIndex returns -1 once the structure has no more elements, and any
                // index outside 0..1 raises UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        tmpAdConfig = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
                            tmpAdConfig,
                        )
                        // Bit 0x1 records adConfig and bit 0x2 records adBreak, so input holding
                        // only adConfig ends with seen = 1.
                        seen = seen or 0x1
                    }
                    1 -> {
                        tmpAdBreak = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class), arrayOf()),
                            tmpAdBreak,
                        )
                        seen = seen or 0x2
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // Only bit 0x1 is required. With seen = 2 (adBreak alone) the check fails and adConfig
            // is reported missing, so the non-null assertion below is only reached after adConfig
            // was decoded.
            if (1 != (seen and 0x1)) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            return PlayerEvent.AdManifestLoad(
                tmpAdConfig!!,
                if ((seen and 0x2) != 0) tmpAdBreak else null,
            )
        }
    }
}
