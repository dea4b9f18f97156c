/*
 * Converts PlayerEvent.AdFinished to and from a structure with one optional element, the ad, which
 * is resolved through the serializers module or else polymorphically. Because nothing is required,
 * no presence mask is kept. An empty structure decodes to an event whose ad is null, and that
 * empty structure is also what serialize produces for a null ad when the format skips defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [PlayerEvent.AdFinished] which writes the ad (`ad`) if present.
 */
@OptIn(ExperimentalSerializationApi::class)
object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished") {
        element("ad", ContextualSerializer(Ad::class).descriptor.nullable, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdFinished) {
        encoder.encodeStructure(descriptor) {
            // A non-null ad is always written; a null ad is written as an explicit null only when
            // the format asks for default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                // Falls back to polymorphic serialization when no contextual serializer is registered
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray(),
                    ),
                    value.ad,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        return decoder.decodeStructure(descriptor) {
            var ad: Ad? = null

            while (true) {
                when (val index = decodeElementIndex(AdFinishedSerializer.descriptor)) {
                    0 -> {
                        // Reading uses the same fallback serializer as writing, so an ad written
                        // polymorphically can be read back the same way.
                        ad = decodeNullableSerializableElement(
                            AdFinishedSerializer.descriptor,
                            0,
                            ContextualSerializer(
                                Ad::class,
                                PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                emptyArray(),
                            ),
                            ad,
                        )
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // If the element never appeared, ad keeps its initial null and the event is built
            // without an ad.
            PlayerEvent.AdFinished(ad)
        }
    }
}
