/*
 * Converts SourceEvent.SubtitleChanged to and from a kotlinx.serialization format as two nullable
 * subtitle tracks, the source and the target. Both are always written, null included. Both keys
 * must be present when reading, though either may carry null. Track serialization goes to the
 * SubtitleTrack serializer registered in the format's module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleChanged",
        null,
        2,
    ).apply {
        addElement("sourceSubtitle")
        addElement("targetSubtitle")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        encoder.encodeStructure(descriptor) {
            // Null is written explicitly rather than left out. This keeps the element present, so
            // the required-element check in deserialize passes when the output is read back.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.sourceSubtitle,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.targetSubtitle,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleChanged {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var sourceSubtitle: SubtitleTrack? = null
        var targetSubtitle: SubtitleTrack? = null
        var seen = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // An explicit null is accepted here and the branch still sets bit 1, so null
                    // counts as present.
                    sourceSubtitle = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        sourceSubtitle,
                    )
                    seen = seen or 1
                }

                1 -> {
                    targetSubtitle = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        targetSubtitle,
                    )
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Presence is checked, not value. Input {"sourceSubtitle": null, "targetSubtitle": null}
        // gives seen = 3 and passes. Input with only "targetSubtitle" gives seen = 2 and throws,
        // naming sourceSubtitle.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // No !! is needed, since the event takes both tracks as nullable.
        return SourceEvent.SubtitleChanged(sourceSubtitle, targetSubtitle)
    }
}
