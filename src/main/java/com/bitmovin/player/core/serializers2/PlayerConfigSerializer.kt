/*
 * Converts PlayerConfig to and from a structure of ten optional elements: a nullable key and nine
 * nested configurations, each nested one resolved through the serializers module at run time.
 * Serialize opens the structure by hand and closes it at the end. In between, it writes each
 * element only when the element differs from a freshly constructed default or when the format asks
 * for defaults. Deserialize reads elements in any order without a presence mask and fills every
 * element that did not appear with a new default instance. As a result, nested configs skipped
 * during writing come back as fresh defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Serializer for [PlayerConfig]. The nested configurations are serialized contextually and are only written when
 * they differ from their defaults. The network configuration is not serialized and is always set to its default
 * when deserializing.
 */
@OptIn(ExperimentalSerializationApi::class)
object PlayerConfigSerializer : KSerializer<PlayerConfig> {
    /**
     * Indices 0 to 9 set here are the ones both methods use. The serial names are the keys in the
     * encoded form; for example, remoteControl is stored under remotecontrol, so renaming one
     * changes which key is read and written.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.PlayerConfig") {
        // Unlike the other elements, the key uses a nullable descriptor, matching its nullable
        // property.
        element("key", String.serializer().nullable.descriptor, isOptional = true)
        element("style", ContextualSerializer(StyleConfig::class).descriptor, isOptional = true)
        element("playback", ContextualSerializer(PlaybackConfig::class).descriptor, isOptional = true)
        element("licensing", ContextualSerializer(LicensingConfig::class).descriptor, isOptional = true)
        element("advertising", ContextualSerializer(AdvertisingConfig::class).descriptor, isOptional = true)
        element("remotecontrol", ContextualSerializer(RemoteControlConfig::class).descriptor, isOptional = true)
        element("adaptation", ContextualSerializer(AdaptationConfig::class).descriptor, isOptional = true)
        element("live", ContextualSerializer(LiveConfig::class).descriptor, isOptional = true)
        element("tweaks", ContextualSerializer(TweaksConfig::class).descriptor, isOptional = true)
        element("buffer", ContextualSerializer(BufferConfig::class).descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PlayerConfig) {
        // Begin and end calls are made by hand instead of through encodeStructure, so every
        // element write must happen between this line and the endStructure call at the end.
        val playerConfigEncoder = encoder.beginStructure(descriptor)
        // A null key is skipped unless the format encodes defaults, in which case an explicit null
        // is written.
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
            playerConfigEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        }
        // Each nested config is compared with a newly built default instance using equals. For
        // example, under a format that skips defaults, a config whose only change is a non-null
        // key writes element 0 alone.
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 1) || value.style != StyleConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                1,
                ContextualSerializer(StyleConfig::class),
                value.style,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 2) || value.playback != PlaybackConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                2,
                ContextualSerializer(PlaybackConfig::class),
                value.playback,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 3) || value.licensing != LicensingConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                3,
                ContextualSerializer(LicensingConfig::class),
                value.licensing,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 4) || value.advertising != AdvertisingConfig()
        ) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                4,
                ContextualSerializer(AdvertisingConfig::class),
                value.advertising,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(
                descriptor,
                5,
            ) || value.remoteControl != RemoteControlConfig()
        ) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                5,
                ContextualSerializer(RemoteControlConfig::class),
                value.remoteControl,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 6) || value.adaptation != AdaptationConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                6,
                ContextualSerializer(AdaptationConfig::class),
                value.adaptation,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 7) || value.live != LiveConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                7,
                ContextualSerializer(LiveConfig::class),
                value.live,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 8) || value.tweaks != TweaksConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                8,
                ContextualSerializer(TweaksConfig::class),
                value.tweaks,
            )
        }
        if (playerConfigEncoder.shouldEncodeElementDefault(descriptor, 9) || value.buffer != BufferConfig()) {
            playerConfigEncoder.encodeSerializableElement(
                descriptor,
                9,
                ContextualSerializer(BufferConfig::class),
                value.buffer,
            )
        }
        // Closes the structure opened at the top; the format finishes the object only once this is
        // called.
        playerConfigEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerConfig {
        return decoder.decodeStructure(descriptor) {
            // Each local starts as null, and null here means the element was absent rather than
            // explicitly given; defaults are applied after the loop.
            var key: String? = null
            var style: StyleConfig? = null
            var playback: PlaybackConfig? = null
            var licensing: LicensingConfig? = null
            var advertising: AdvertisingConfig? = null
            var remoteControl: RemoteControlConfig? = null
            var adaptation: AdaptationConfig? = null
            // Built once per decode and passed straight to the constructor, since no descriptor
            // element exists for it.
            val network = NetworkConfig()
            var live: LiveConfig? = null
            var tweaks: TweaksConfig? = null
            var buffer: BufferConfig? = null

            // Elements are read in the order the decoder returns them; with no presence mask, a
            // missing element is simply never assigned.
            while (true) {
                when (val index = decodeElementIndex(PlayerConfigSerializer.descriptor)) {
                    // The key is read with a nullable serializer, so an explicit null and an
                    // absent key both leave it null.
                    0 -> key = decodeNullableSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        0,
                        String.serializer(),
                        key,
                    )

                    // Nested configs use non-nullable serializers, and the previous value is
                    // passed in so formats that merge repeated keys can start from it.
                    1 -> style = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        1,
                        ContextualSerializer(StyleConfig::class),
                        style,
                    )

                    2 -> playback = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        2,
                        ContextualSerializer(PlaybackConfig::class),
                        playback,
                    )

                    3 -> licensing = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        3,
                        ContextualSerializer(LicensingConfig::class),
                        licensing,
                    )

                    4 -> advertising = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        4,
                        ContextualSerializer(AdvertisingConfig::class),
                        advertising,
                    )

                    5 -> remoteControl = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        5,
                        ContextualSerializer(RemoteControlConfig::class),
                        remoteControl,
                    )

                    6 -> adaptation = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        6,
                        ContextualSerializer(AdaptationConfig::class),
                        adaptation,
                    )

                    7 -> live = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        7,
                        ContextualSerializer(LiveConfig::class),
                        live,
                    )

                    8 -> tweaks = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        8,
                        ContextualSerializer(TweaksConfig::class),
                        tweaks,
                    )

                    9 -> buffer = decodeSerializableElement(
                        PlayerConfigSerializer.descriptor,
                        9,
                        ContextualSerializer(BufferConfig::class),
                        buffer,
                    )

                    // DECODE_DONE ends the loop, and any index outside 0 to 9 is rejected.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // For input holding only a live config, the result has that live config, a null key
            // and fresh defaults for the other eight nested configs.
            PlayerConfig(
                key = key,
                style = style ?: StyleConfig(),
                playback = playback ?: PlaybackConfig(),
                licensing = licensing ?: LicensingConfig(),
                advertising = advertising ?: AdvertisingConfig(),
                remoteControl = remoteControl ?: RemoteControlConfig(),
                adaptation = adaptation ?: AdaptationConfig(),
                network = network,
                live = live ?: LiveConfig(),
                tweaks = tweaks ?: TweaksConfig(),
                buffer = buffer ?: BufferConfig(),
            )
        }
    }
}
