/*
 * Converts SourceEvent.SubtitleAdded to and from a kotlinx.serialization format as a structure
 * with one required element, the subtitle track. serialize writes the track through whatever
 * SubtitleTrack serializer the format's module registers. deserialize loops until the decoder
 * signals the end, then rejects input that lacked the element.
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
object SubtitleAddedSerializer : KSerializer<SourceEvent.SubtitleAdded> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleAdded",
        null,
        1,
    ).apply {
        addElement("subtitle")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleAdded) {
        encoder.encodeStructure(descriptor) {
            // No fallback is given, so a module without a SubtitleTrack serializer makes this
            // throw a SerializationException.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitle,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleAdded {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var subtitle: SubtitleTrack? = null
        var seen = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    subtitle = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        subtitle,
                    )
                    // Bit 1 records that element 0 was read; a second occurrence only replaces the
                    // stored track.
                    seen = seen or 1
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Empty input leaves seen at 0, and 0 and 1 differs from 1, so the exception names
        // "subtitle". After this check the !! below cannot fail.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.SubtitleAdded(subtitle!!)
    }
}
