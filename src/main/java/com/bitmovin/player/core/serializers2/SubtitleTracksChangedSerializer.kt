/*
 * Serializes SourceEvent.SubtitleTracksChanged as a two-element structure, with oldSubtitleTracks
 * at index 0 and newSubtitleTracks at index 1. Each element is a list whose items go through a
 * contextual SubtitleTrack serializer taken from the serializers module at runtime. The Suppress
 * annotation permits use of the internal PluginGeneratedSerialDescriptor and
 * throwMissingFieldException. Decoding reads elements by index in whatever order the format yields
 * them and rejects input that is missing either list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SubtitleTracksChangedSerializer : KSerializer<SourceEvent.SubtitleTracksChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged",
        null,
        2
    ).apply {
        // Both elements are required (false), and their order here fixes the indices 0 and 1 used
        // below.
        addElement("oldSubtitleTracks", false)

        addElement("newSubtitleTracks", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTracksChanged) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            ListSerializer(
                ContextualSerializer(SubtitleTrack::class, null, arrayOf())
            ),
            value.oldSubtitleTracks
        )
        compositeOutput.encodeSerializableElement(
            descriptor,
            1,
            ListSerializer(
                ContextualSerializer(SubtitleTrack::class, null, arrayOf())
            ),
            value.newSubtitleTracks
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTracksChanged {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var seenItems = 0
        var oldSubtitleTracks: List<SubtitleTrack>? = null
        var newSubtitleTracks: List<SubtitleTrack>? = null
        var index: Int
        while (true) {
            index = dec.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            if (index == 0) {
                // Passing the current value as the previous one lets ListSerializer merge, so a
                // repeated key appends to the list decoded so far rather than replacing it.
                oldSubtitleTracks = dec.decodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(
                        ContextualSerializer(SubtitleTrack::class, null, arrayOf())
                    ),
                    oldSubtitleTracks
                )
                seenItems = seenItems or 0x1
            }
            else if (index == 1) {
                newSubtitleTracks = dec.decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(
                        ContextualSerializer(SubtitleTrack::class, null, arrayOf())
                    ),
                    newSubtitleTracks
                )
                seenItems = seenItems or 0x2
            } else {
                // Any index other than 0, 1 and -1, such as an unknown-name marker from the
                // decoder, aborts decoding.
                throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Both bits set gives 3. For example, if only newSubtitleTracks arrived, seenItems is 2
        // and the check fails before the !! below can run.
        if (3 != seenItems and 3) throwMissingFieldException(seenItems, 3, descriptor)
        return SourceEvent.SubtitleTracksChanged(oldSubtitleTracks!!, newSubtitleTracks!!)
    }
}
