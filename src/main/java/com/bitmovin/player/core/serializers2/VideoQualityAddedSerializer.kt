/*
 * Serializes a video-quality-added event as a one-element structure holding the added quality at
 * index 0, and rebuilds the event from it. The element is required and non-null: serialize uses
 * the non-nullable encode call. deserialize rejects input whose structure lacks the element or
 * carries any other index.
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
internal object VideoQualityAddedSerializer : KSerializer<SourceEvent.VideoQualityAdded> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded",
        null,
        1,
    ).apply {
        addElement("videoQuality", false)
    }
    /**
     * With no fallback, VideoQuality must be registered contextually in the serializers module
     * that the format uses.
     */
    private val qualitySerializer = ContextualSerializer(VideoQuality::class, null, emptyArray())

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityAdded) =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, qualitySerializer, value.videoQuality)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityAdded {
        var videoQuality: VideoQuality? = null
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // If index 0 repeats, the later quality is kept and the mask does not
                        // change.
                        videoQuality = decodeSerializableElement(descriptor, 0, qualitySerializer, videoQuality)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // An empty structure leaves seen = 0, and 0 and 1 = 0, so this throws instead of reaching
        // the videoQuality!! below.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

        return SourceEvent.VideoQualityAdded(
            videoQuality!!,
        )
    }
}
