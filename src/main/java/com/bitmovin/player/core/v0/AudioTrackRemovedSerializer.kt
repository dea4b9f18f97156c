/*
 * Converts SourceEvent.AudioTrackRemoved to and from a structure with a single required element,
 * track, at index 0. serialize writes the track through a contextual AudioTrack serializer taken
 * from the format's module. deserialize loops until the structure ends and records in seen whether
 * track appeared. It refuses to build the event without it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.v0

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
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
object AudioTrackRemovedSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved",
        null,
        1
    ).apply { addElement("track", isOptional = false) }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) {
        encoder.beginStructure(descriptor).run {
            // This element is non-nullable. A missing contextual AudioTrack serializer in the
            // module makes this call throw.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), value.track)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        var seen = 0
        // Nullable only as a holder until the loop ends, because the event needs a non-null track.
        var track: AudioTrack? = null
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        track = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class),
                            track
                        )
                        seen = seen or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // An empty structure leaves seen at 0, so this throws with track named as missing.
        if ((seen and 0b1) != 0b1) {
            throwMissingFieldException(seen, 0b1, descriptor)
        }
        // The !! holds after the bit 0 check, because decodeSerializableElement returns a non-null
        // AudioTrack.
        return SourceEvent.AudioTrackRemoved(track!!)
    }

}
