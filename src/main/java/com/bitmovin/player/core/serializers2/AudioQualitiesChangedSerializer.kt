/*
 * Serializes a SourceEvent.AudioQualitiesChanged as two required lists of AudioQuality,
 * oldAudioQualities at index 0 and newAudioQualities at index 1. Each list goes through
 * ListSerializer wrapping a ContextualSerializer, so the format's serializers module must provide
 * the AudioQuality serializer, and each list element is encoded with it in turn. Unlike the
 * nullable quality fields of the other events, these lists are written with non-nullable encoding,
 * so neither list can be null. Deserialize gathers both lists in any order, checks with a bitmask
 * that both arrived, and only then builds the event.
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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {
    /**
     * The count of 2 has to match the two addElement calls, whose order sets indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged",
        null,
        2,
    ).apply {
        // Required: input without oldAudioQualities fails decoding rather than getting a default
        // list.
        addElement(
            "oldAudioQualities",
            false,
        )
        addElement(
            "newAudioQualities",
            false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.AudioQualitiesChanged,
    ) {
        encoder.encodeStructure(descriptor) {
            // An empty list is still written, as an empty sequence, so the element stays present
            // for deserialize.
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                ),
                value.oldAudioQualities,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                ),
                value.newAudioQualities,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        val composite = decoder.beginStructure(descriptor)
        // Both start as null only as a placeholder until decoded; the bitmask check guarantees
        // they are filled before use.
        var oldAudioQualities: List<AudioQuality>? = null
        var newAudioQualities: List<AudioQuality>? = null
        // Bit i is set once element i has been read.
        var seen = 0

        while (true) {
            // The loop runs until DECODE_DONE and throws UnknownFieldException for any index other
            // than 0 or 1.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The list read so far is handed back to the decoder, so a repeated key is
                    // decoded with the earlier list in hand.
                    oldAudioQualities =
                        composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            ),
                            oldAudioQualities,
                        )
                    seen = seen or 1
                }
                1 -> {
                    newAudioQualities =
                        composite.decodeSerializableElement(
                            descriptor,
                            1,
                            ListSerializer(
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            ),
                            newAudioQualities,
                        )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check.
        composite.endStructure(descriptor)

        // Mask 3 requires both lists; input holding only newAudioQualities gives seen = 2, which
        // fails and reports oldAudioQualities missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The !! cannot fail once both bits are set, because decodeSerializableElement returns a
        // non-null list for each element that was read.
        return SourceEvent.AudioQualitiesChanged(
            oldAudioQualities!!,
            newAudioQualities!!,
        )
    }
}
