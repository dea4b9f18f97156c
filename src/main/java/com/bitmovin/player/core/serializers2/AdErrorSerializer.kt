/*
 * Converts PlayerEvent.AdError to and from a four-element structure. Serialize writes the elements
 * in index order, and deserialize reads them in whatever order the decoder reports. The descriptor
 * fixes each element's index and wire name, and both methods address elements by those indices, so
 * all three must stay in step. The ad item and ad config are resolved through the serializers
 * module at run time, while the code and message use built-in serializers. On reading, a bit mask
 * records which of the first three elements appeared before the event is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [PlayerEvent.AdError] which writes the ad item, the error code and message and, if present, the
 * ad config.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AdErrorSerializer : KSerializer<PlayerEvent.AdError> {
    /**
     * The element order here defines indices 0 to 3; reordering or inserting an element shifts
     * every index used below and changes how previously encoded data is read.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdError") {
        element("adItem", ContextualSerializer(AdItem::class).descriptor.nullable)
        element("code", Int.serializer().descriptor)
        element("message", String.serializer().descriptor.nullable)
        // Only the ad config is optional, so a format that omits defaults may leave it out
        // entirely; the other three elements are required even when their values are null.
        element("adConfig", ContextualSerializer(AdConfig::class).descriptor.nullable, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdError) {
        encoder.encodeStructure(descriptor) {
            // The ad item has no fallback serializer, so writing a non-null ad item needs an
            // AdItem serializer registered in the encoder's serializers module.
            encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AdItem::class), value.adItem)
            encodeIntElement(descriptor, 1, value.code)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
            // The config is written when the format asks for default values or when it is
            // non-null, so a null config under Json without encodeDefaults produces no adConfig
            // key at all.
            if (shouldEncodeElementDefault(descriptor, 3) || value.adConfig != null) {
                // Falls back to polymorphic serialization when no contextual serializer is registered
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    ContextualSerializer(
                        AdConfig::class,
                        PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>,
                        emptyArray(),
                    ),
                    value.adConfig,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdError {
        return decoder.decodeStructure(descriptor) {
            var adItem: AdItem? = null
            // This is a placeholder only: the required-field check below rejects input without a
            // code, so this 0 never reaches the event unnoticed.
            var code = 0
            var message: String? = null
            var adConfig: AdConfig? = null
            // Bit i is set once element i has been read; for example, reading the ad item and the
            // message gives 1 or 4 = 5.
            var seenElements = 0

            while (true) {
                // decodeElementIndex returns the next element's index or DECODE_DONE, so elements
                // may arrive in any order; each decode call receives the current value as the
                // previous value for formats that merge repeated keys.
                when (val index = decodeElementIndex(AdErrorSerializer.descriptor)) {
                    0 -> {
                        adItem = decodeNullableSerializableElement(
                            AdErrorSerializer.descriptor, 0, ContextualSerializer(AdItem::class), adItem
                        )
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        code = decodeIntElement(AdErrorSerializer.descriptor, 1)
                        seenElements = seenElements or 2
                    }
                    2 -> {
                        message = decodeNullableSerializableElement(
                            AdErrorSerializer.descriptor, 2, String.serializer(), message
                        )
                        seenElements = seenElements or 4
                    }
                    3 -> {
                        adConfig = decodeNullableSerializableElement(
                            AdErrorSerializer.descriptor,
                            3,
                            ContextualSerializer(
                                AdConfig::class,
                                PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>,
                                emptyArray(),
                            ),
                            adConfig,
                        )
                        // Bit 8 marks the ad config, but the mask 7 below ignores it, because the
                        // config is optional and stays null when absent.
                        seenElements = seenElements or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // The ad item, the code and the message must be present, although their values may be null
            if ((seenElements and 7) != 7) {
                // With only adItem and message seen, seenElements is 5, and 5 and 7 gives 5, so
                // the bit for code is missing and the exception names that field.
                throwMissingFieldException(seenElements, 7, AdErrorSerializer.descriptor)
            }
            PlayerEvent.AdError(
                adItem,
                code,
                message,
                adConfig
            )
        }
    }
}
