/*
 * Serializes a video-qualities-changed event as two lists of video qualities, the old list at
 * index 0 and the new list at index 1, and rebuilds the event once both lists have been read. Each
 * list is written item by item through a list serializer that wraps the contextual VideoQuality
 * serializer. deserialize takes the elements in any order and throws on an unknown index or when
 * either list is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VideoQualitiesChangedSerializer : KSerializer<SourceEvent.VideoQualitiesChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged",
        null,
        2,
    ).apply {
        addElement("oldVideoQualities", false)
        addElement("newVideoQualities", false)
    }
    /**
     * One list serializer serves both elements; each quality inside a list is resolved
     * contextually, so the serializers module must register VideoQuality.
     */
    private val qualityListSerializer = ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray()))

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualitiesChanged) =
        encoder.encodeStructure(descriptor) {
            // Both lists are non-null and go through the non-nullable call; an empty list still
            // counts as a present element on decode.
            encodeSerializableElement(descriptor, 0, qualityListSerializer, value.oldVideoQualities)
            encodeSerializableElement(descriptor, 1, qualityListSerializer, value.newVideoQualities)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualitiesChanged {
        // Null here only means "not yet read"; a list decoded from input replaces it.
        var oldVideoQualities: List<VideoQuality>? = null
        var newVideoQualities: List<VideoQuality>? = null
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        oldVideoQualities =
                            decodeSerializableElement(descriptor, 0, qualityListSerializer, oldVideoQualities)
                        seen = seen or 1
                    }
                    1 -> {
                        newVideoQualities =
                            decodeSerializableElement(descriptor, 1, qualityListSerializer, newVideoQualities)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: input with only newVideoQualities sets seen = 2, and 2 and 3 = 2, so this
        // throws before oldVideoQualities!! could fail on null.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return SourceEvent.VideoQualitiesChanged(
            oldVideoQualities!!,
            newVideoQualities!!,
        )
    }
}
