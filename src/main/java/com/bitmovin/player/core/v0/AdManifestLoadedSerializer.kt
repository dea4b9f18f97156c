/*
 * Converts PlayerEvent.AdManifestLoaded to and from a kotlinx.serialization structure with three
 * elements: adConfig, adBreak and downloadTime. The descriptor fixes their names and indices.
 * serialize writes the elements in index order and leaves adBreak out when it is null, unless the
 * format asks for defaults. deserialize reads elements in any order and records each index it sees
 * as a bit in a mask. It then checks the required bits and rebuilds the event once the structure
 * ends. Both directions share the one descriptor, so the element indices used in the code must
 * match the order of the addElement calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AdManifestLoadedSerializer : KSerializer<PlayerEvent.AdManifestLoaded> {
    /**
     * Indices follow addElement order: 0 is adConfig, 1 is adBreak and 2 is downloadTime. The
     * count 3 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded",
        null,
        3
    ).apply {
        addElement("adConfig", isOptional = false)
        // Marked optional because deserialize accepts input without this element and then yields a
        // null adBreak.
        addElement("adBreak", isOptional = true)
        addElement("downloadTime", isOptional = false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        encoder.beginStructure(descriptor).run {
            // ContextualSerializer first asks the format's serializers module for an AdConfig
            // serializer. It falls back to polymorphic serialization when none is registered.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
                value.adConfig
            )
            // A null adBreak is skipped unless the format asks to encode default values. A
            // non-null adBreak is always written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
                // The nullable wrapper lets a null be written. The cast only fits that wrapper to
                // ContextualSerializer's type parameter.
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        arrayOf()
                    ),
                    value.adBreak
                )
            }
            encodeLongElement(descriptor, 2, value.downloadTime)
            endStructure(descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoaded {
        // Bit mask of decoded indices: bit 0 is adConfig, bit 1 is adBreak and bit 2 is
        // downloadTime.
        var seen = 0
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        var downloadTime = 0L
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current value is passed in as the previous value, so a repeated
                        // element hands the earlier result to the serializer.
                        adConfig = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
                            adConfig
                        )
                        seen = seen or 0b1
                    }
                    1 -> {
                        adBreak = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                arrayOf()
                            ),
                            adBreak
                        )
                        seen = seen or 0b10
                    }
                    2 -> {
                        // downloadTime has no null state, so only bit 2 tells whether it came from
                        // the input rather than from its initial 0L.
                        downloadTime = decodeLongElement(descriptor, 2)
                        seen = seen or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // adConfig and downloadTime are required
        if ((seen and 0b101) != 0b101) {
            // Example: input with adConfig and adBreak only gives seen 0b011. Then 0b011 and 0b101
            // is 0b001, not 0b101, so this throws and the descriptor names downloadTime as
            // missing.
            throwMissingFieldException(seen, 0b101, descriptor)
        }
        // The adConfig!! cannot fail here because bit 0 was checked. An absent adBreak becomes
        // null, which is the same value it was initialised with.
        return PlayerEvent.AdManifestLoaded(
            adConfig!!,
            if ((seen and 0b10) != 0) adBreak else null,
            downloadTime
        )
    }

}
