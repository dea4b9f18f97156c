/*
 * Serializes a playback-quality-change event as two nullable video-quality elements, the source at
 * index 0 and the target at index 1, and rebuilds the event on decode. serialize writes both keys
 * even for null qualities. deserialize demands both keys through a two-bit mask, so whether a key
 * is present and whether its value is null are checked separately. Both methods index by the
 * element order set on the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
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
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged",
        null,
        2,
    ).apply {
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }
    /**
     * Both elements share this serializer; with no fallback, it resolves only through a contextual
     * registration for VideoQuality in the serializers module.
     */
    private val qualitySerializer = ContextualSerializer(VideoQuality::class, null, emptyArray())

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) =
        encoder.encodeStructure(descriptor) {
            // A null quality is encoded as an explicit null rather than skipped, so on decode its
            // bit in the mask is still set.
            encodeNullableSerializableElement(descriptor, 0, qualitySerializer, value.sourceQuality)
            encodeNullableSerializableElement(descriptor, 1, qualitySerializer, value.targetQuality)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        // Bit 1 marks that sourceQuality was read, and bit 2 marks that targetQuality was read.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceQuality =
                            decodeNullableSerializableElement(descriptor, 0, qualitySerializer, sourceQuality)
                        seen = seen or 1
                    }
                    1 -> {
                        targetQuality =
                            decodeNullableSerializableElement(descriptor, 1, qualitySerializer, targetQuality)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: both keys present with null values gives seen = 3, which passes and yields an
        // event with two null qualities; a single key alone gives 1 or 2 and throws.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return PlayerEvent.VideoPlaybackQualityChanged(
            sourceQuality,
            targetQuality,
        )
    }
}
