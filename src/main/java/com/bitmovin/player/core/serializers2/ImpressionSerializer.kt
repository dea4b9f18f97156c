/*
 * Converts PlayerEvent.Impression to and from a structure with one required element: the
 * ImpressionData at index 0, resolved through a contextual serializer with no fallback. Decoding
 * fails with a missing-field error when that element is absent. Encoding or decoding fails when no
 * ImpressionData serializer is registered for the format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ImpressionSerializer : KSerializer<PlayerEvent.Impression> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Impression") {
        element("data", ContextualSerializer(ImpressionData::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Impression) {
        encoder.beginStructure(descriptor).run {
            // data is written unconditionally, since the descriptor marks it required and not
            // nullable.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(ImpressionData::class, null, emptyArray()),
                value.data
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Impression {
        var seenFields = 0
        var data: ImpressionData? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The earlier value is passed along as the old value, and a repeated key
                        // still leaves the last decoded value in data.
                        data = decodeSerializableElement(
                            descriptor,
                            i,
                            ContextualSerializer(ImpressionData::class, null, emptyArray()),
                            data
                        )
                        seenFields = seenFields or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Mask 1 covers the single required bit. Empty input gives seenFields 0, which fails here
        // before data!! is reached.
        if ((seenFields and 1) != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }

        // data!! holds because the check above guarantees element 0 was decoded.
        return PlayerEvent.Impression(
            data!!
        )
    }
}
