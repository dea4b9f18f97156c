/*
 * Converts SourceEvent.AudioTrackChanged to and from a structure with sourceAudio at index 0 and
 * targetAudio at index 1. Both tracks are nullable, yet both are declared required. So serialize
 * always writes both, writing null where a track is absent. deserialize demands both keys even
 * when their values are null. The AudioTrack serializer itself is taken from the format's
 * serializers module through ContextualSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AudioTrackChangedSerializer : KSerializer<SourceEvent.AudioTrackChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged",
        null,
        2
    ).apply {
        // Not optional, so a null track must still appear as an explicit null in the input.
        addElement("sourceAudio", isOptional = false)
        addElement("targetAudio", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) {
        encoder.beginStructure(descriptor).run {
            // ContextualSerializer without a fallback needs a contextual AudioTrack serializer
            // registered in the format's module. Without one, encoding a non-null track throws.
            encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), value.sourceAudio)
            encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioTrack::class), value.targetAudio)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        // Bit 0 marks sourceAudio and bit 1 marks targetAudio. The mask records presence, not
        // non-null values.
        var seen = 0
        var sourceAudio: AudioTrack? = null
        var targetAudio: AudioTrack? = null
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceAudio = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class),
                            sourceAudio
                        )
                        seen = seen or 0b1
                    }
                    1 -> {
                        targetAudio = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(AudioTrack::class),
                            targetAudio
                        )
                        seen = seen or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // Example: input with only targetAudio gives seen 0b10. Then 0b10 and 0b11 is 0b10, so
        // this throws and names sourceAudio as missing.
        if ((seen and 0b11) != 0b11) {
            throwMissingFieldException(seen, 0b11, descriptor)
        }
        // No !! is needed because both constructor parameters accept null.
        return SourceEvent.AudioTrackChanged(sourceAudio, targetAudio)
    }

}
