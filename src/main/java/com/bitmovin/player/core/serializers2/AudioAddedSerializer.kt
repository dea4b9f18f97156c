/*
 * Converts SourceEvent.AudioAdded to and from a two-element structure: the AudioTrack at index 0
 * and the time as a double at index 1. The AudioTrack is resolved only through a contextual
 * serializer with no fallback. Both elements are required: deserialization records each one in a
 * bit mask and fails if either is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioAddedSerializer : KSerializer<SourceEvent.AudioAdded> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioAdded") {
        element("track", ContextualSerializer(AudioTrack::class).descriptor)
        element<Double>("time")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioAdded) {
        encoder.beginStructure(descriptor).run {
            // With a null fallback, ContextualSerializer needs an AudioTrack serializer registered
            // in the format's serializers module. Without one, encoding and decoding of the track
            // fail.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.track
            )
            encodeDoubleElement(descriptor, 1, value.time)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioAdded {
        var seenFields = 0
        var track: AudioTrack? = null
        // The 0.0 start value never reaches the event unless index 1 was read, because the mask
        // check below requires it.
        var time = 0.0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        track = decodeSerializableElement(
                            descriptor,
                            i,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            track
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        time = decodeDoubleElement(descriptor, i)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Mask 3 needs both bits. For example, input with only time gives seenFields 2, and 2 and
        // 3 is 2, so a missing-field error naming track is thrown.
        if ((seenFields and 3) != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        // track!! cannot fail here, because bit 0 is set only after a non-null track was decoded.
        return SourceEvent.AudioAdded(
            track!!,
            time
        )
    }
}
