/*
 * Converts BufferConfig to and from a kotlinx.serialization format, treating all three elements as
 * optional with defaults: a BufferMediaTypeConfig built with no arguments, a startup threshold of
 * 2.5 and a restart threshold of 5.0. serialize leaves out any element equal to its default unless
 * the format requests defaults. deserialize restores that default for any element whose bit in the
 * seen mask is clear, so a value written without defaults reads back equal. The defaults appear in
 * both methods and must be kept in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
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
object BufferConfigSerializer : KSerializer<BufferConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.buffer.BufferConfig",
        null,
        3,
    ).apply {
        // Because all three elements are optional, an empty structure decodes to a BufferConfig
        // made entirely of defaults.
        addElement("audioAndVideo", isOptional = true)
        addElement("startupThreshold", isOptional = true)
        addElement("restartThreshold", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: BufferConfig) {
        encoder.encodeStructure(descriptor) {
            // Elements equal to their defaults are skipped unless the format asks for defaults
            val encodeAudioAndVideo = shouldEncodeElementDefault(descriptor, 0) ||
                value.audioAndVideo != BufferMediaTypeConfig()
            if (encodeAudioAndVideo) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                    value.audioAndVideo,
                )
            }

            // Double.compareTo treats NaN as equal to NaN and -0.0 as different from 0.0. A
            // startup threshold of exactly 2.5 is skipped, while 2.6 is written.
            val encodeStartupThreshold = shouldEncodeElementDefault(descriptor, 1) ||
                value.startupThreshold.compareTo(2.5) != 0
            if (encodeStartupThreshold) {
                encodeDoubleElement(descriptor, 1, value.startupThreshold)
            }

            val encodeRestartThreshold = shouldEncodeElementDefault(descriptor, 2) ||
                value.restartThreshold.compareTo(5.0) != 0
            if (encodeRestartThreshold) {
                encodeDoubleElement(descriptor, 2, value.restartThreshold)
            }
        }
    }

    override fun deserialize(decoder: Decoder): BufferConfig {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        // These starting values are never returned on their own; each is used only when its bit
        // was set by a decode below.
        var decodedStartupThreshold = 0.0
        var decodedRestartThreshold = 0.0
        var decodedAudioAndVideo: BufferMediaTypeConfig? = null
        var seen = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    decodedAudioAndVideo = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                        decodedAudioAndVideo,
                    )
                    seen = seen or 1
                }

                1 -> {
                    decodedStartupThreshold = composite.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    decodedRestartThreshold = composite.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, descriptor)
        }

        // Example: input {"restartThreshold": 8.0} sets only bit 0b100, so the result has a
        // default BufferMediaTypeConfig, a startup threshold of 2.5 and a restart threshold of
        // 8.0.
        val audioAndVideo = if ((seen and 1) != 0) {
            decodedAudioAndVideo
        } else {
            BufferMediaTypeConfig()
        }

        val startupThreshold = if ((seen and 0b10) != 0) {
            decodedStartupThreshold
        } else {
            2.5
        }
        val restartThreshold = if ((seen and 0b100) != 0) {
            decodedRestartThreshold
        } else {
            5.0
        }

        // The !! relies on decodedAudioAndVideo having been assigned whenever bit 1 is set;
        // otherwise a fresh default instance is used.
        return BufferConfig(audioAndVideo!!, startupThreshold, restartThreshold)
    }
}
