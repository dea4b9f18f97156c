/*
 * Converts SourceEvent.SubtitleRemoved to and from a kotlinx.serialization format as a one-element
 * structure holding the removed subtitle track. The element is always written and always required.
 * deserialize tracks it in a one-bit mask and builds the event only after the decoder reports the
 * end of the structure.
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SubtitleRemovedSerializer : KSerializer<SourceEvent.SubtitleRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved",
        null,
        1,
    ).apply {
        addElement("subtitle")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleRemoved) {
        encoder.encodeStructure(descriptor) {
            // The track goes through the SubtitleTrack serializer registered in the format's
            // module. Without one, this throws a SerializationException, since no fallback is
            // given.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitle,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleRemoved {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var subtitle: SubtitleTrack? = null
        var seen = 0
        while (true) {
            // Only index 0 is known; any index other than 0 or DECODE_DONE reaches the else branch
            // and raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    subtitle = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        subtitle,
                    )
                    seen = seen or 1
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If the key is missing, seen stays 0 and throwMissingFieldException fails the decode with
        // the name "subtitle". The subtitle!! below is therefore reached only with a decoded
        // track.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.SubtitleRemoved(subtitle!!)
    }
}
