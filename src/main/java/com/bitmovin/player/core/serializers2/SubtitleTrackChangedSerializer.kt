/*
 * Serializes a subtitle-track-change event as two nullable track elements, the old track at index
 * 0 and the new one at index 1, and rebuilds the event from them. serialize always writes both
 * keys, even when a track is null. deserialize demands both keys through a two-bit mask, so
 * whether a key is present and whether its value is null are checked separately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged",
        null,
        2,
    ).apply {
        addElement("sourceSubtitle", false)
        addElement("targetSubtitle", false)
    }
    /**
     * No fallback is given, so a contextual serializer for SubtitleTrack must be registered in the
     * serializers module that the format uses.
     */
    private val trackSerializer = ContextualSerializer(SubtitleTrack::class, null, emptyArray())

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackChanged) =
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, trackSerializer, value.sourceSubtitle)
            encodeNullableSerializableElement(descriptor, 1, trackSerializer, value.targetSubtitle)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        // Both start as null, which is also a legal decoded value, so only seen can tell a missing
        // key apart from an explicit null.
        var sourceTrack: SubtitleTrack? = null
        var targetTrack: SubtitleTrack? = null
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // An explicit null in the input decodes to null here; anything else is
                        // decoded as a track.
                        sourceTrack = decodeNullableSerializableElement(descriptor, 0, trackSerializer, sourceTrack)
                        seen = seen or 1
                    }
                    1 -> {
                        targetTrack = decodeNullableSerializableElement(descriptor, 1, trackSerializer, targetTrack)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: input holding only sourceSubtitle set to null gives seen = 1, and 1 and 3 = 1,
        // so decoding throws even though null would be accepted for both values.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // No !! is needed here because the event takes nullable tracks.
        return SourceEvent.SubtitleTrackChanged(
            sourceTrack,
            targetTrack,
        )
    }
}
