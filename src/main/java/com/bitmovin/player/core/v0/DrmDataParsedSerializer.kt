/*
 * Converts SourceEvent.DrmDataParsed to and from a structure with one required element, data, at
 * index 0. In both directions the DrmData serializer is found at runtime through
 * ContextualSerializer in the format's serializers module. deserialize records the element in
 * seen. It throws a missing-field error when the structure ends without it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.SourceEvent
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
object DrmDataParsedSerializer : KSerializer<SourceEvent.DrmDataParsed> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.DrmDataParsed",
        null,
        1
    ).apply { addElement("data", isOptional = false) }

    override fun serialize(encoder: Encoder, value: SourceEvent.DrmDataParsed) {
        encoder.beginStructure(descriptor).run {
            // Throws if the module registers no contextual serializer for DrmData.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(DrmData::class), value.data)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DrmDataParsed {
        var seen = 0
        // Holds the decoded value. It stays null only if the element never arrives, and the check
        // below turns that case into an error.
        var data: DrmData? = null
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        data = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(DrmData::class),
                            data
                        )
                        seen = seen or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // An empty structure leaves seen at 0. Then 0 and 0b1 is 0, so the descriptor reports data
        // as missing.
        if ((seen and 0b1) != 0b1) {
            throwMissingFieldException(seen, 0b1, descriptor)
        }
        // Bit 0 proves that data was decoded, so the !! does not throw.
        return SourceEvent.DrmDataParsed(data!!)
    }

}
