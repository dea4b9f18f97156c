/*
 * Converts PlayerEvent.AdSkipped to and from a structure with one optional element, ad, at index
 * 0. serialize writes ad only when it is non-null or the format asks for defaults. A skipped event
 * with no ad can therefore produce an empty structure. deserialize accepts that empty structure
 * and returns an event with a null ad. The single bit in seen records whether ad appeared in the
 * input at all.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AdSkippedSerializer : KSerializer<PlayerEvent.AdSkipped> {
    /**
     * There is only one element, so the count passed is 1 and its index is 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdSkipped",
        null,
        1
    ).apply { addElement("ad", isOptional = true) }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdSkipped) {
        encoder.beginStructure(descriptor).run {
            // With a null ad and defaults not requested, nothing is written and the structure
            // stays empty.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                // Looks up an Ad serializer contextually, with a nullable polymorphic fallback.
                // The cast only matches the nullable wrapper to the declared type.
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        arrayOf()
                    ),
                    value.ad
                )
            }
            endStructure(descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PlayerEvent.AdSkipped {
        // Bit 0 is set once ad has been read, even if its decoded value is null.
        var seen = 0
        var ad: Ad? = null
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Passing ad as the previous value lets a repeated element see the earlier
                        // result.
                        ad = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(
                                Ad::class,
                                PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                arrayOf()
                            ),
                            ad
                        )
                        seen = seen or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // No element is required here
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, descriptor)
        }
        // With bit 0 unset, ad is still its initial null, so missing input yields a null ad either
        // way.
        return PlayerEvent.AdSkipped(if ((seen and 0b1) != 0) ad else null)
    }

}
