/*
 * Converts SourceEvent.MetadataParsed to and from a structure with metadata at index 0 and type at
 * index 1. It is laid out like the PlayerEvent.Metadata serializer in this package, but under its
 * own serial name. serialize emits metadata through a contextual Metadata serializer and type as a
 * string. deserialize reads both in any order and sets a bit in seen for each element. It throws
 * unless both are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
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
object MetadataParsedSerializer : KSerializer<SourceEvent.MetadataParsed> {
    /**
     * This serial name differs from PlayerEvent.Metadata's, which keeps the two descriptors
     * distinct even though their elements match.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.MetadataParsed",
        null,
        2
    ).apply {
        addElement("metadata", isOptional = false)
        addElement("type", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.MetadataParsed) {
        encoder.beginStructure(descriptor).run {
            // Needs a contextual Metadata serializer in the format's module; without one this call
            // throws.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(Metadata::class), value.metadata)
            encodeStringElement(descriptor, 1, value.type)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.MetadataParsed {
        // In seen, bit 0 is metadata and bit 1 is type.
        var seen = 0
        var type: String? = null
        var metadata: Metadata? = null
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The earlier metadata is handed in as the previous value when the key
                        // repeats.
                        metadata = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Metadata::class),
                            metadata
                        )
                        seen = seen or 0b1
                    }
                    1 -> {
                        // The last occurrence wins for a repeated type key, since nothing is
                        // merged.
                        type = decodeStringElement(descriptor, 1)
                        seen = seen or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // Example: both elements present gives seen 0b11, which passes. An empty structure gives 0
        // and throws, naming both elements.
        if ((seen and 0b11) != 0b11) {
            throwMissingFieldException(seen, 0b11, descriptor)
        }
        // Neither !! can fail after the check above.
        return SourceEvent.MetadataParsed(metadata!!, type!!)
    }

}
