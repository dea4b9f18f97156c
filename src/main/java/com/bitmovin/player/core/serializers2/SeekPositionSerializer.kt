/*
 * Serializes a seek position as a two-element structure, with a source at index 0 and a time value
 * at index 1, and rebuilds it on decode once both elements have been seen. Both methods rely on
 * the descriptor's index order. deserialize accepts the elements in any order, then checks a
 * bitmask that requires both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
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
internal object SeekPositionSerializer : KSerializer<SeekPosition> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.data.SeekPosition",
        null,
        2,
    ).apply {
        addElement("source", false)
        addElement("time", false)
    }

    /**
     * The Source serializer is looked up first among the serializers module's contextual
     * registrations; if none is registered, the polymorphic fallback writes the runtime subclass,
     * which must then be registered polymorphically.
     */
    private val sourceSerializer =
        ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray())

    override fun serialize(encoder: Encoder, value: SeekPosition) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, sourceSerializer, value.source)
        encodeDoubleElement(descriptor, 1, value.time)
    }

    override fun deserialize(decoder: Decoder): SeekPosition {
        // time starts at 0.0 only as a placeholder; the check below throws if it was never read.
        var time = 0.0
        var source: Source? = null
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        source = decodeSerializableElement(descriptor, 0, sourceSerializer, source)
                        seen = seen or 1
                    }
                    1 -> {
                        time = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both bits 1 and 2 are required; for example, a payload with only time gives seen = 2,
        // and 2 and 3 = 2, so decoding fails here rather than at source!!.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return SeekPosition(source!!, time)
    }
}
