/*
 * Converts SourceEvent.AudioQualityAdded to and from a structure holding one required element, the
 * audio quality. That element's serializer is looked up in the serializers module at run time.
 * Reading tracks presence in a one-bit mask and throws a missing-field exception before the event
 * is constructed if the element is absent.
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
 * Serializer for [SourceEvent.AudioQualityAdded] which writes the added audio quality.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioQualityAddedSerializer : KSerializer<SourceEvent.AudioQualityAdded> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded") {
        // The element is neither nullable nor optional, so encoded data must always carry it.
        element("audioQuality", ContextualSerializer(AudioQuality::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class), value.audioQuality)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityAdded {
        return decoder.decodeStructure(descriptor) {
            var audioQuality: AudioQuality? = null
            // Bit 1 is set once the audio quality has been read.
            var seenElements = 0

            while (true) {
                when (val index = decodeElementIndex(AudioQualityAddedSerializer.descriptor)) {
                    0 -> {
                        audioQuality = decodeSerializableElement(
                            AudioQualityAddedSerializer.descriptor,
                            0,
                            ContextualSerializer(AudioQuality::class),
                            audioQuality,
                        )
                        seenElements = seenElements or 1
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // An empty structure leaves seenElements at 0, and 0 and 1 is 0, so the audio quality
            // is reported as missing.
            if ((seenElements and 1) != 1) {
                throwMissingFieldException(seenElements, 1, AudioQualityAddedSerializer.descriptor)
            }
            // The check above ensures the element was decoded, so requireNotNull here narrows the
            // nullable local to the non-null constructor parameter.
            SourceEvent.AudioQualityAdded(requireNotNull(audioQuality))
        }
    }
}
