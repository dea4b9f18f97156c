/*
 * Converts a VAST Creative to and from a structure of id, adId and universalAdId at indices 0 to
 * 2. All three values are nullable, but the descriptor declares each one required. So serialize
 * always writes all three, with explicit nulls, and deserialize throws unless every key is
 * present. The strings use the built-in String serializer. UniversalAdId is resolved from the
 * format's serializers module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreativeSerializer : KSerializer<Creative> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.advertising.vast.Creative",
        null,
        3
    ).apply {
        // Required despite being nullable: the code checks that the key is present, not that its
        // value is non-null.
        addElement("id", isOptional = false)
        addElement("adId", isOptional = false)
        addElement("universalAdId", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: Creative) {
        encoder.beginStructure(descriptor).run {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.adId)
            // Only a non-null universalAdId needs a contextual UniversalAdId serializer registered
            // in the module.
            encodeNullableSerializableElement(descriptor, 2, ContextualSerializer(UniversalAdId::class), value.universalAdId)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Creative {
        // Bits 0, 1 and 2 mark id, adId and universalAdId as seen.
        var seen = 0
        var id: String? = null
        var adId: String? = null
        var universalAdId: UniversalAdId? = null
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The prior id is passed as the previous value, so a duplicate key hands
                        // the first result to the serializer.
                        id = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            id
                        )
                        seen = seen or 0b1
                    }
                    1 -> {
                        adId = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            adId
                        )
                        seen = seen or 0b10
                    }
                    2 -> {
                        universalAdId = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            ContextualSerializer(UniversalAdId::class),
                            universalAdId
                        )
                        seen = seen or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // Example: input with id and universalAdId but no adId gives seen 0b101. Masked with 0b111
        // that is 0b101, not 0b111, so this throws and names adId.
        if ((seen and 0b111) != 0b111) {
            throwMissingFieldException(seen, 0b111, descriptor)
        }
        // The values go straight into the constructor in descriptor order, nulls included.
        return Creative(id, adId, universalAdId)
    }

}
