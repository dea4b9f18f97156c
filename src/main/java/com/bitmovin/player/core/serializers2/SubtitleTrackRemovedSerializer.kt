/*
 * Serializes a subtitle-removed event as a one-element structure carrying the removed track, and
 * rebuilds the event on decode. The single element at index 0 is required and non-null.
 * deserialize loops over whatever indices the decoder reports and throws on any index other than
 * 0.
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
internal object SubtitleTrackRemovedSerializer : KSerializer<SourceEvent.SubtitleTrackRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved",
        null,
        1,
    ).apply {
        addElement("subtitle", false)
    }
    /**
     * The property named serializer holds the contextual SubtitleTrack serializer; since there is
     * no fallback, the serializers module in use must register one.
     */
    private val serializer = ContextualSerializer(SubtitleTrack::class, null, emptyArray())

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackRemoved) =
        encoder.encodeStructure(descriptor) {
            // The non-nullable encode call is used here, matching a subtitle that cannot be null.
            encodeSerializableElement(descriptor, 0, serializer, value.subtitle)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackRemoved {
        var subtitle: SubtitleTrack? = null
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // A second occurrence of index 0 replaces the earlier track, and seen
                        // stays 1.
                        subtitle = decodeSerializableElement(descriptor, 0, serializer, subtitle)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // An empty structure leaves seen = 0 and throws here, so subtitle!! below is reached only
        // after the track has been read.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

        return SourceEvent.SubtitleTrackRemoved(
            subtitle!!,
        )
    }
}
