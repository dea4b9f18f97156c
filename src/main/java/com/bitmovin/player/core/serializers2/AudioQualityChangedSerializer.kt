/*
 * Converts SourceEvent.AudioQualityChanged to and from a structure of two required elements: the
 * source quality at index 0 and the target quality at index 1, both resolved through the
 * serializers module. Serialize writes both in that order and passes nullable values through.
 * Deserialize accepts the elements in any order and records each in a two-bit mask. It refuses to
 * build the event unless both appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality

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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [SourceEvent.AudioQualityChanged] which writes the source and the target audio quality.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged") {
        element("sourceQuality", ContextualSerializer(AudioQuality::class).descriptor)
        // Both elements use the same contextual serializer type, so only their indices tell them
        // apart; swapping these two lines would swap source and target for all encoded data.
        element("targetQuality", ContextualSerializer(AudioQuality::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Each quality is written even when null, since neither element is optional and
            // deserialize requires both to be present.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class),
                value.sourceQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioQuality::class),
                value.targetQuality,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        return decoder.decodeStructure(descriptor) {
            var sourceQuality: AudioQuality? = null
            var targetQuality: AudioQuality? = null
            // Bit 1 marks the source quality and bit 2 marks the target quality.
            var seenElements = 0

            while (true) {
                when (val index = decodeElementIndex(AudioQualityChangedSerializer.descriptor)) {
                    0 -> {
                        sourceQuality = decodeNullableSerializableElement(
                            AudioQualityChangedSerializer.descriptor,
                            0,
                            ContextualSerializer(AudioQuality::class),
                            sourceQuality,
                        )
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        targetQuality = decodeNullableSerializableElement(
                            AudioQualityChangedSerializer.descriptor,
                            1,
                            ContextualSerializer(AudioQuality::class),
                            targetQuality,
                        )
                        seenElements = seenElements or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Both qualities must be present, although their values may be null
            if ((seenElements and 3) != 3) {
                // For input holding only the target quality, seenElements is 2, and 2 and 3 is 2,
                // so the source quality is named in the exception.
                throwMissingFieldException(seenElements, 3, AudioQualityChangedSerializer.descriptor)
            }
            // No requireNotNull is used here, because either quality may legitimately be null
            // after decoding.
            SourceEvent.AudioQualityChanged(
                sourceQuality,
                targetQuality,
            )
        }
    }
}
