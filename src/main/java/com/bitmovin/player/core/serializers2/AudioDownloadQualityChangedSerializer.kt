/*
 * Converts a SourceEvent.AudioDownloadQualityChanged to and from any kotlinx.serialization format
 * as a two-element structure, with sourceQuality at index 0 and targetQuality at index 1. The
 * descriptor fixes the names and indices that serialize and deserialize both address, so all three
 * must change together. Each quality goes through a ContextualSerializer, so the format's
 * serializers module has to supply the AudioQuality serializer at run time. Reading records which
 * indices arrived in a bitmask and rejects input that lacks either field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AudioDownloadQualityChangedSerializer : KSerializer<SourceEvent.AudioDownloadQualityChanged> {
    /**
     * The element count of 2 must match the number of addElement calls below, and the order of
     * those calls defines the indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged",
        null,
        2,
    ).apply {
        // The false marks the element as not optional, so input must contain it even when its
        // value is null.
        addElement(
            "sourceQuality",
            false,
        )
        addElement(
            "targetQuality",
            false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.AudioDownloadQualityChanged,
    ) {
        encoder.encodeStructure(descriptor) {
            // Nullable encoding writes a null quality as an explicit null instead of dropping it,
            // which keeps the required element present for deserialize.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.sourceQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.targetQuality,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioDownloadQualityChanged {
        val composite = decoder.beginStructure(descriptor)
        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        // Bit i is set once element i has been read.
        var seen = 0

        while (true) {
            // Indices arrive in input order, not descriptor order, so the fields may come in any
            // order; the loop stops at DECODE_DONE.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The value read so far is passed back in, so a repeated key reaches the
                    // decoder together with the earlier result.
                    sourceQuality =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            sourceQuality,
                        )
                    seen = seen or 1
                }
                1 -> {
                    targetQuality =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            targetQuality,
                        )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the presence check so the decoder has finished the structure
        // when the result is built.
        composite.endStructure(descriptor)

        // Mask 3 covers both elements; input with only sourceQuality leaves seen = 1, and 1 and 3
        // = 1 is not 3, so the exception names targetQuality.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Either argument may be null here, because an explicit null counts as present.
        return SourceEvent.AudioDownloadQualityChanged(
            sourceQuality,
            targetQuality,
        )
    }
}
