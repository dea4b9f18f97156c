/*
 * Converts SourceEvent.AudioChanged to and from a structure holding the previous and the new audio
 * track at indices 0 and 1. Both tracks are written through nullable element encoding with a
 * contextual AudioTrack serializer that has no fallback, so either track may be null. On decode,
 * both keys must appear even when their value is null, or a missing-field error is raised.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioChangedSerializer : KSerializer<SourceEvent.AudioChanged> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged") {
        element("sourceAudio", ContextualSerializer(AudioTrack::class).descriptor)
        element("targetAudio", ContextualSerializer(AudioTrack::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioChanged) {
        encoder.beginStructure(descriptor).run {
            // Both tracks are always written, null included, because decoding fails the mask check
            // if either key is missing.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.sourceAudio
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.targetAudio
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioChanged {
        var seenFields = 0
        var sourceAudio: AudioTrack? = null
        // Each track starts as null and stays null when its key carries a null value.
        var targetAudio: AudioTrack? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceAudio = decodeNullableSerializableElement(
                            descriptor,
                            i,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            sourceAudio
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        targetAudio = decodeNullableSerializableElement(
                            descriptor,
                            i,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            targetAudio
                        )
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Mask 3 requires both keys. Input with only targetAudio gives seenFields 2, which fails
        // the check and raises a missing-field error for sourceAudio.
        if ((seenFields and 3) != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        // No !! is used because both tracks are passed to the event as nullable values.
        return SourceEvent.AudioChanged(
            sourceAudio,
            targetAudio
        )
    }
}
