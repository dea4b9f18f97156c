/*
 * Converts a PlayerEvent.LicenseValidated to and from a one-element structure holding its data
 * field at index 0. The LicenseData value is handled by a ContextualSerializer, so the format's
 * serializers module must supply a serializer for it. Deserialize reads until the structure ends,
 * checks with a one-bit mask that data was read, and then builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.LicenseData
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LicenseValidatedSerializer : KSerializer<PlayerEvent.LicenseValidated> {
    /**
     * The count of 1 must match the single addElement call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.LicenseValidated",
        null,
        1,
    ).apply {
        // Required: input without data fails decoding instead of receiving a default.
        addElement(
            "data",
            false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.LicenseValidated,
    ) {
        encoder.encodeStructure(descriptor) {
            // Non-nullable encoding, so data is always written as a LicenseData value and never as
            // a null marker.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(LicenseData::class, null, emptyArray()),
                value.data,
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.LicenseValidated {
        val composite = decoder.beginStructure(descriptor)
        var data: LicenseData? = null
        // Bit 0 is set once the element has been read.
        var seen = 0

        while (true) {
            // Only index 0 is known; any other index throws UnknownFieldException, and DECODE_DONE
            // ends the loop.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The value read so far is passed back, so a repeated data key reaches the
                    // decoder with the earlier result.
                    data =
                        composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(LicenseData::class, null, emptyArray()),
                            data,
                        )
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check.
        composite.endStructure(descriptor)

        // With one element the mask is 1; empty input leaves seen = 0, so the exception names
        // data.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // The !! holds once bit 0 is set, because decodeSerializableElement returns a non-null
        // LicenseData.
        return PlayerEvent.LicenseValidated(
            data!!,
        )
    }
}
