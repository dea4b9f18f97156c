package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer for the field-less PlayerEvent.CastPlaybackFinished, an empty structure on the wire. */
object CastPlaybackFinishedSerializer : KSerializer<PlayerEvent.CastPlaybackFinished> {
    /**
     * The serial name is the class's full name, so changing it changes the descriptor's identity.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished")

    /**
     * Writes no elements, e.g. {} in Json.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPlaybackFinished) = encoder.encodeStructure(descriptor) {}

    // With no elements, any field in the input is unknown: the decoder rejects it (or skips it when
    // the Json ignores unknown keys).
    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaybackFinished = decoder.decodeStructure(descriptor) {
        // A structure must be read before it ends. For {} this returns DECODE_DONE, and the result
        // isn't needed because no element exists.
        decodeElementIndex(descriptor)
        PlayerEvent.CastPlaybackFinished()
    }
}
