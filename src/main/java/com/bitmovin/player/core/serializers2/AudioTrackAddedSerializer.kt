/*
 * Converts SourceEvent.AudioTrackAdded to and from a structure with one required element, track.
 * The track's serializer is looked up contextually with no fallback, so the format's serializers
 * module must register one for AudioTrack or both directions fail. Decoding marks the element in a
 * bit mask and refuses to build the event if it never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AudioTrackAddedSerializer : KSerializer<Any> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded",
        null,
        1,
    ).apply {
        // The false flag makes track required, which matches the single-bit check after decoding.
        addElement("track", false)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val audioTrackAdded = value as SourceEvent.AudioTrackAdded
        encoder.run {
            val compositeEncoder = beginStructure(descriptor)
            // A ContextualSerializer with a null fallback throws a SerializationException when no
            // contextual AudioTrack serializer is registered.
            compositeEncoder.encodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class, null, arrayOf()), audioTrackAdded.track)
            compositeEncoder.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        var tmpTrack: AudioTrack? = null
        var seen = 0

        decoder.run {
            val compositeDecoder = beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            while (true) {
                // -1 ends the loop, and any index other than 0 raises UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        tmpTrack = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class, null, arrayOf()),
                            tmpTrack,
                        )
                        seen = seen or 0x1
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // With no track in the input, seen stays 0, so throwMissingFieldException fires before
            // the non-null assertion on tmpTrack.
            if (1 != (seen and 0x1)) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            return SourceEvent.AudioTrackAdded(tmpTrack!!)
        }
    }
}
