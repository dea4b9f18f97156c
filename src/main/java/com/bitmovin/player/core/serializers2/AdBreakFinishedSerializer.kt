/*
 * Converts PlayerEvent.AdBreakFinished to and from a structure with one optional, nullable adBreak
 * element. Both directions resolve the AdBreak through a contextual serializer whose fallback is a
 * nullable polymorphic AdBreak serializer. Unless a contextual AdBreak serializer is registered in
 * the format's module, the concrete ad break type is handled by polymorphic serialization.
 * Deserialization reads element indices until DECODE_DONE and builds the event from whatever was
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdBreakFinishedSerializer : KSerializer<PlayerEvent.AdBreakFinished> {
    /**
     * The serial name and element order define the wire shape, and index 0 here must match the
     * index used in serialize and deserialize.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished") {
        element("adBreak", ContextualSerializer(AdBreak::class).nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakFinished) {
        encoder.beginStructure(descriptor).run {
            // A null adBreak is written only when the format asks for defaults to be encoded.
            // Otherwise the element is left out, and decoding yields null again.
            if (shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray()
                    ),
                    value.adBreak
                )
            }

            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakFinished {
        var seenFields = 0
        var adBreak: AdBreak? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The earlier value is passed as the old value, so a repeated adBreak key
                        // leaves the last decoded value. An absent key leaves adBreak null.
                        adBreak = decodeNullableSerializableElement(
                            descriptor,
                            i,
                            ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                emptyArray()
                            ),
                            adBreak
                        )
                        seenFields = seenFields or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // The only element is optional, so no field is required
        if ((seenFields and 0) != 0) {
            throwMissingFieldException(seenFields, 0, descriptor)
        }

        // adBreak is null here both when the element was missing and when it was explicitly null.
        return PlayerEvent.AdBreakFinished(
            adBreak
        )
    }
}
