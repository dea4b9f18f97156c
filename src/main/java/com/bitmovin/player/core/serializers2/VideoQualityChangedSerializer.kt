/*
 * Serializes a source-level video-quality-change event as two required, non-null video qualities,
 * the source at index 0 and the target at index 1, and rebuilds the event on decode. Unlike the
 * nullable pair used for playback quality, both values go through the non-nullable encode and
 * decode calls. deserialize records each index it reads in a two-bit mask and throws if either one
 * is missing.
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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged",
        null,
        2,
    ).apply {
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }
    /**
     * Both elements share this serializer, which resolves only through a contextual registration
     * for VideoQuality.
     */
    private val qualitySerializer = ContextualSerializer(VideoQuality::class, null, emptyArray())

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, qualitySerializer, value.sourceQuality)
            encodeSerializableElement(descriptor, 1, qualitySerializer, value.targetQuality)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged {
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        // Bits 1 and 2 record that the source and target qualities were read.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceQuality = decodeSerializableElement(descriptor, 0, qualitySerializer, sourceQuality)
                        seen = seen or 1
                    }
                    1 -> {
                        targetQuality = decodeSerializableElement(descriptor, 1, qualitySerializer, targetQuality)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: reading only sourceQuality gives seen = 1, and 1 and 3 = 1, so decoding stops
        // here and neither !! below is reached with a missing value.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return SourceEvent.VideoQualityChanged(
            sourceQuality!!,
            targetQuality!!,
        )
    }
}
