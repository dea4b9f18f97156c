/*
 * Converts a VrConfig to and from a six-element structure in which every element is optional and
 * has a default. On writing, each element is emitted only when the format asks for defaults
 * through shouldEncodeElementDefault or when the value differs from that default, so the default
 * constants appear twice in serialize and deserialize and must agree. On reading, each element
 * found sets a bit in a bitmask; after the structure ends, every unset bit selects the default
 * instead of the local variable. The content type uses the VrContentType serializer directly,
 * while the viewing window goes through a ContextualSerializer that the format's serializers
 * module must supply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VrConfigSerializer : KSerializer<VrConfig> {
    /**
     * The count of 6 must match the six addElement calls, whose order gives indices 0 to 5 and bit
     * values 1, 2, 4, 0x8, 0x10 and 0x20 in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.vr.VrConfig",
        null,
        6,
    ).apply {
        // The true marks the element optional, so input may omit it and deserialize falls back to
        // the default.
        addElement(
            "contentType",
            true,
        )
        addElement(
            "stereo",
            true,
        )
        addElement(
            "startPosition",
            true,
        )
        addElement(
            "viewingDirectionChangeEventInterval",
            true,
        )
        addElement(
            "viewingDirectionChangeThreshold",
            true,
        )
        addElement(
            "viewingWindow",
            true,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: VrConfig,
    ) {
        encoder.encodeStructure(descriptor) {
            // The default for contentType is VrContentType.None; unless the format requests
            // defaults, a None content type is left out.
            if (shouldEncodeElementDefault(descriptor, 0) || value.contentType != VrContentType.None) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    VrContentType.serializer(),
                    value.contentType,
                )
            }

            // stereo is written only when true or when defaults are requested, since false is its
            // default.
            if (shouldEncodeElementDefault(descriptor, 1) || value.stereo != false) {
                encodeBooleanElement(
                    descriptor,
                    1,
                    value.stereo,
                )
            }

            // startPosition defaults to 0.0; a value of 10.0 compares as nonzero and is written,
            // while 0.0 is skipped.
            if (shouldEncodeElementDefault(descriptor, 2) || value.startPosition.compareTo(0.0) != 0) {
                encodeDoubleElement(
                    descriptor,
                    2,
                    value.startPosition,
                )
            }

            // The default interval is 0.25, so an interval of 0.5 is written and 0.25 is omitted.
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.viewingDirectionChangeEventInterval.compareTo(0.25) != 0
            ) {
                encodeDoubleElement(
                    descriptor,
                    3,
                    value.viewingDirectionChangeEventInterval,
                )
            }

            // The default threshold is 5.0, the same constant deserialize substitutes when the
            // element is absent.
            if (shouldEncodeElementDefault(descriptor, 4) ||
                value.viewingDirectionChangeThreshold.compareTo(5.0) != 0
            ) {
                encodeDoubleElement(
                    descriptor,
                    4,
                    value.viewingDirectionChangeThreshold,
                )
            }

            // Compares with equals against a newly built VrViewingWindowConfig(), so a window
            // equal to that one is left out.
            if (shouldEncodeElementDefault(descriptor, 5) ||
                value.viewingWindow != VrViewingWindowConfig()
            ) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                    value.viewingWindow,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): VrConfig {
        val composite = decoder.beginStructure(descriptor)
        // Start values do not act as defaults: the interval starts at 0.0 here although its
        // default is 0.25, and the return step picks defaults from the bitmask.
        var contentType: VrContentType? = null
        var stereo = false
        var startPosition = 0.0
        var viewingDirectionChangeEventInterval = 0.0
        var viewingDirectionChangeThreshold = 0.0
        var viewingWindow: VrViewingWindowConfig? = null
        // Bit i is set once element i has been read; unset elements fall back to their defaults.
        var seen = 0

        while (true) {
            // Elements may arrive in any order; an index above 5 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Nullable decoding accepts an explicit null content type, and the value read
                    // so far is passed back for a repeated key.
                    contentType =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            VrContentType.serializer(),
                            contentType,
                        )
                    seen = seen or 1
                }
                1 -> {
                    stereo =
                        composite.decodeBooleanElement(
                            descriptor,
                            1,
                        )
                    seen = seen or 2
                }
                2 -> {
                    startPosition =
                        composite.decodeDoubleElement(
                            descriptor,
                            2,
                        )
                    seen = seen or 4
                }
                3 -> {
                    viewingDirectionChangeEventInterval =
                        composite.decodeDoubleElement(
                            descriptor,
                            3,
                        )
                    seen = seen or 0x8
                }
                4 -> {
                    viewingDirectionChangeThreshold =
                        composite.decodeDoubleElement(
                            descriptor,
                            4,
                        )
                    seen = seen or 0x10
                }
                5 -> {
                    // The window read so far is passed back in, so a repeated key is decoded with
                    // the earlier result in hand.
                    viewingWindow =
                        composite.decodeSerializableElement(
                            descriptor,
                            5,
                            ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                            viewingWindow,
                        )
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the defaults are filled in.
        composite.endStructure(descriptor)

        // Each unset bit chooses the default: input holding only stereo = true gives seen = 2, so
        // the interval's bit 0x8 is clear and it becomes 0.25 rather than the local 0.0.
        return VrConfig(
            contentType = if ((seen and 1) == 0) VrContentType.None else contentType,
            stereo = if ((seen and 2) == 0) false else stereo,
            startPosition = if ((seen and 4) == 0) 0.0 else startPosition,
            viewingDirectionChangeEventInterval =
                if ((seen and 0x8) == 0) 0.25 else viewingDirectionChangeEventInterval,
            viewingDirectionChangeThreshold =
                if ((seen and 0x10) == 0) 5.0 else viewingDirectionChangeThreshold,
            viewingWindow = if ((seen and 0x20) == 0) VrViewingWindowConfig() else viewingWindow!!,
        )
    }
}
