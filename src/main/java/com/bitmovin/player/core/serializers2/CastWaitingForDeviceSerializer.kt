/*
 * Converts PlayerEvent.CastWaitingForDevice to and from a structure with one required element, the
 * cast payload. The payload's serializer comes from the serializers module at run time, with no
 * fallback, so both directions fail if none is registered for CastPayload. Decoding records
 * whether the payload was seen and throws a missing-field exception if it was not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [PlayerEvent.CastWaitingForDevice] which writes the cast payload.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CastWaitingForDeviceSerializer : KSerializer<PlayerEvent.CastWaitingForDevice> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice") {
        element("castPayload", ContextualSerializer(CastPayload::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastWaitingForDevice) {
        encoder.encodeStructure(descriptor) {
            // The payload is written with a non-nullable serializer, so it is always present in
            // the output.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(CastPayload::class), value.castPayload)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastWaitingForDevice {
        return decoder.decodeStructure(descriptor) {
            var castPayload: CastPayload? = null
            var seenElements = 0

            while (true) {
                when (val index = decodeElementIndex(CastWaitingForDeviceSerializer.descriptor)) {
                    0 -> {
                        castPayload = decodeSerializableElement(
                            CastWaitingForDeviceSerializer.descriptor,
                            0,
                            ContextualSerializer(CastPayload::class),
                            castPayload,
                        )
                        seenElements = seenElements or 1
                    }

                    // Decoding stops at DECODE_DONE, and any index other than 0 is rejected.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // If no payload was read, seenElements stays 0 and the check fails, naming castPayload
            // as missing.
            if ((seenElements and 1) != 1) {
                throwMissingFieldException(seenElements, 1, CastWaitingForDeviceSerializer.descriptor)
            }
            // requireNotNull only converts the local to the non-null type the constructor expects,
            // since the mask check guarantees the payload was assigned.
            PlayerEvent.CastWaitingForDevice(requireNotNull(castPayload))
        }
    }
}
