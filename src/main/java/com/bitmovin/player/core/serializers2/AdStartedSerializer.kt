/*
 * Converts PlayerEvent.AdStarted to and from any kotlinx.serialization format, using eight
 * elements whose indices are fixed by the order of the addElement calls. serialize always writes
 * elements 0 to 6. It writes "ad" only when the ad is non-null or the format asks for defaults.
 * deserialize reads elements in whatever order the decoder reports them and records each one in a
 * bit mask. It then requires bits 0 to 6 before building the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AdStartedSerializer : KSerializer<PlayerEvent.AdStarted> {
    /**
     * Both methods hard-code the element indices and the bit masks. Reordering or inserting an
     * addElement call must be matched in serialize, in deserialize and in the mask constants.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdStarted",
        null,
        8,
    ).apply {
        addElement("clientType")
        addElement("clickThroughUrl")
        addElement("indexInQueue")
        addElement("duration")
        addElement("timeOffset")
        addElement("position")
        addElement("skipOffset")
        // Marked optional so that input may omit it; deserialize then gives the event a null ad.
        addElement("ad", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdStarted) {
        encoder.encodeStructure(descriptor) {
            // ContextualSerializer takes an AdSourceType serializer registered in the format's
            // module if there is one. Otherwise it uses the fallback built from the enum's own
            // serializer, made nullable.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdSourceType::class,
                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                    emptyArray(),
                ),
                value.clientType,
            )
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clickThroughUrl)
            encodeIntElement(descriptor, 2, value.indexInQueue)
            encodeDoubleElement(descriptor, 3, value.duration)
            encodeDoubleElement(descriptor, 4, value.timeOffset)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.position)
            encodeDoubleElement(descriptor, 6, value.skipOffset)
            // A null ad is left out unless the format encodes defaults, such as Json with
            // encodeDefaults. A non-null ad is always written, through a registered serializer or
            // a polymorphic lookup over Ad subclasses.
            if (shouldEncodeElementDefault(descriptor, 7) || value.ad != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    7,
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

    override fun deserialize(decoder: Decoder): PlayerEvent.AdStarted {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        // The 0 and 0.0 starting values are placeholders; the mask check below ensures that every
        // required element was actually decoded before it is used.
        var clientType: AdSourceType? = null
        var clickThroughUrl: String? = null
        var indexInQueue = 0
        var duration = 0.0
        var timeOffset = 0.0
        var position: String? = null
        var skipOffset = 0.0
        var ad: Ad? = null
        var seen = 0
        while (true) {
            // Each branch stores one element and sets its bit, for example index 0 sets 1, index 3
            // sets 0x8 and index 7 sets 0x80. Any index other than 0..7 or DECODE_DONE raises
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    clientType = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(
                            AdSourceType::class,
                            AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                            emptyArray(),
                        ),
                        clientType,
                    )
                    seen = seen or 1
                }

                1 -> {
                    clickThroughUrl = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        clickThroughUrl,
                    )
                    seen = seen or 2
                }

                2 -> {
                    indexInQueue = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    duration = composite.decodeDoubleElement(descriptor, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    timeOffset = composite.decodeDoubleElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    position = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        position,
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    skipOffset = composite.decodeDoubleElement(descriptor, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    ad = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        ContextualSerializer(
                            Ad::class,
                            PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                            emptyArray(),
                        ),
                        ad,
                    )
                    seen = seen or 0x80
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow DECODE_DONE and come before validation, so the decoder closes the structure
        // opened by beginStructure.
        composite.endStructure(descriptor)
        // Every element except the optional "ad" is required
        if (seen and 0x7f != 127) {
            throwMissingFieldException(seen, 127, descriptor)
        }
        // Bit 0x80 is set only after index 7 was decoded, so an absent "ad" yields null.
        val decodedAd = if (seen and 0x80 == 0) null else ad

        return PlayerEvent.AdStarted(
            clientType,
            clickThroughUrl,
            indexInQueue,
            duration,
            timeOffset,
            position,
            skipOffset,
            decodedAd,
        )
    }
}
