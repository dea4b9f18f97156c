/*
 * Converts SourceEvent.VideoDownloadQualityChanged to and from a kotlinx.serialization format as a
 * pair of nullable video qualities, the source and the target. Both elements are always written,
 * null or not. Both must appear when reading, and null is an accepted value. Each VideoQuality
 * goes through the serializer the format's module registers for it, with no fallback.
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object VideoDownloadQualityChangedSerializer : KSerializer<SourceEvent.VideoDownloadQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged",
        null,
        2,
    ).apply {
        addElement("sourceQuality")
        addElement("targetQuality")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoDownloadQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Null qualities are still encoded as explicit nulls. The output therefore always has
            // both elements and reads back without a missing-field error.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.sourceQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.targetQuality,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoDownloadQualityChanged {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        var seen = 0
        while (true) {
            // Index 0 sets bit 1 and index 1 sets bit 2, in either arrival order; any other index
            // raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    sourceQuality = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(VideoQuality::class, null, emptyArray()),
                        sourceQuality,
                    )
                    seen = seen or 1
                }

                1 -> {
                    targetQuality = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(VideoQuality::class, null, emptyArray()),
                        targetQuality,
                    )
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: an input carrying only "sourceQuality" leaves seen = 1, and 1 and 3 is 1, not
        // 3, so the exception names targetQuality. An input with both set to null gives seen = 3
        // and yields an event with two null qualities.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Both values are passed on as decoded, nulls included.
        return SourceEvent.VideoDownloadQualityChanged(sourceQuality, targetQuality)
    }
}
