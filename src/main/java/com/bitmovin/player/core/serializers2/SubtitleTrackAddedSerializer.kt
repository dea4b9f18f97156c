/*
 * Reads and writes SourceEvent.SubtitleTrackAdded for a kotlinx.serialization format as a
 * structure whose only element, "subtitle", holds one SubtitleTrack. Writing always emits the
 * element. Reading requires it and fails on unknown element indices or a missing element.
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
object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {
    /**
     * serialize and deserialize share the serial name and the single element index 0. Renaming
     * "subtitle" changes the key that formats such as JSON read and write.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded",
        null,
        1,
    ).apply {
        addElement("subtitle")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        encoder.encodeStructure(descriptor) {
            // A SubtitleTrack serializer has to be registered in the format's serializers module,
            // because the contextual lookup here has no fallback.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitle,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var subtitle: SubtitleTrack? = null
        var seen = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // Bit 1 is set only after the track is decoded, so the mask reflects what was
                // actually read.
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
        // With required mask 1, an input with no elements leaves seen = 0 and throws. With the
        // track present, the !! below holds.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.SubtitleTrackAdded(subtitle!!)
    }
}
