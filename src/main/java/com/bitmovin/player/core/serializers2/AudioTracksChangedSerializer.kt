/*
 * Converts SourceEvent.AudioTracksChanged to and from a kotlinx.serialization format as a
 * structure of two audio-track lists, the old and the new. Both lists are always written, and both
 * are required when reading. A mask of the elements seen is checked after the decoder signals the
 * end. Each AudioTrack is handled by whatever serializer the format's module registers for it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioTracksChangedSerializer : KSerializer<SourceEvent.AudioTracksChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged",
        null,
        2,
    ).apply {
        addElement("oldAudioTracks")
        addElement("newAudioTracks")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTracksChanged) {
        encoder.encodeStructure(descriptor) {
            // ContextualSerializer has no fallback here. A module without an AudioTrack serializer
            // makes encoding and decoding fail with a SerializationException. The list elements
            // are non-null.
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                value.oldAudioTracks,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                value.newAudioTracks,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTracksChanged {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var oldAudioTracks: List<AudioTrack>? = null
        var newAudioTracks: List<AudioTrack>? = null
        var seen = 0
        while (true) {
            // Index 0 sets bit 1 and index 1 sets bit 2; the elements may arrive in either order.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    oldAudioTracks = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                        oldAudioTracks,
                    )
                    seen = seen or 1
                }

                1 -> {
                    newAudioTracks = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                        newAudioTracks,
                    )
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Mask 3 needs both lists. Example: input with only "newAudioTracks" leaves seen = 2, and
        // 2 and 3 is 2, so the exception names oldAudioTracks.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Once both bits are set, the !! cannot fail, because each bit is set right after its list
        // is assigned from a decoded value.
        return SourceEvent.AudioTracksChanged(oldAudioTracks!!, newAudioTracks!!)
    }
}
