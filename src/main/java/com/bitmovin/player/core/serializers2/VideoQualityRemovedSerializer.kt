/*
 * Serializes SourceEvent.VideoQualityRemoved as a one-element structure holding videoQuality at
 * index 0, written and read through a contextual VideoQuality serializer that the serializers
 * module must supply. The Suppress annotation allows the internal PluginGeneratedSerialDescriptor
 * and throwMissingFieldException to be used. Decoding requires that element to be present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoQualityRemovedSerializer : KSerializer<SourceEvent.VideoQualityRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved",
        null,
        1
    ).apply {
        // This is a required element, and the 1 passed to the descriptor above is the element
        // count, which must match the number of addElement calls.
        addElement("videoQuality", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityRemoved) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(VideoQuality::class, null, arrayOf()),
            value.videoQuality
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityRemoved {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var seenItems = 0
        var videoQuality: VideoQuality? = null
        var index: Int
        while (true) {
            index = dec.decodeElementIndex(descriptor)
            // DECODE_DONE (-1) ends the loop; with a one-element descriptor, index 0 is the only
            // valid value before it.
            if (index == -1) {
                break
            }
            if (index == 0) {
                videoQuality = dec.decodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class, null, arrayOf()), videoQuality)
                seenItems = seenItems or 0x1
            }
            else {
                throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Only bit 0x1 is tracked. Empty input leaves seenItems at 0, and 0 and 1 is 0, so the
        // missing-field exception is thrown instead of the !! failing.
        if (1 != seenItems and 1) throwMissingFieldException(seenItems, 1, descriptor)
        return SourceEvent.VideoQualityRemoved(videoQuality!!)
    }
}
