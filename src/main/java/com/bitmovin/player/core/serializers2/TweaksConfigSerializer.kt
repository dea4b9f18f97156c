/*
 * Converts TweaksConfig to and from a fifteen-element structure in which every element is
 * optional. Serialize writes an element only when its value differs from a fixed default or when
 * the format asks for defaults. Deserialize substitutes that same default for any element it did
 * not see, so a round trip reproduces the original configuration. Decoding fills zero-initialized
 * temporaries and records each decoded index as one bit of a mask. When calling the TweaksConfig
 * constructor, it picks either the temporary or the default for each bit. For every property, the
 * descriptor index, the encode branch, the decode branch and the constructor argument position
 * must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.TweaksConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Typed as KSerializer<Any>, so serialize casts its argument and deserialize returns the
 * TweaksConfig as Any.
 */
object TweaksConfigSerializer : KSerializer<Any> {
    /**
     * Holds fifteen elements, each added with the optional flag, so the descriptor reports no
     * required element.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.TweaksConfig",
        null,
        15,
    ).apply {
        // Each name is the element name formats such as JSON use as the key, so renaming one
        // changes the written data and breaks reading older data.
        addElement("timeChangedInterval", true)
        addElement("bandwidthEstimateWeightLimit", true)
        addElement("languagePropertyNormalization", true)
        addElement("localDynamicDashWindowUpdateInterval", true)
        addElement("useFiletypeExtractorFallbackForHls", true)
        addElement("useDrmSessionForClearPeriods", true)
        addElement("useDrmSessionForClearSources", true)
        addElement("shouldApplyTtmlRegionWorkaround", true)
        addElement("devicesThatRequireSurfaceWorkaround", true)
        addElement("enableImageMediaPlaylistThumbnailParsingForLive", true)
        addElement("enableExoPlayerDebugLogging", true)
        addElement("discardAdsWhileCasting", true)
        addElement("preferSoftwareDecodingForAds", true)
        addElement("allowChunklessPreparationForHls", true)
        addElement("enableFrameAboutToBeRenderedEvent", true)
    }

    /**
     * A property is written only when it differs from the value the decoder substitutes for an
     * absent one, or when compositeEncoder.shouldEncodeElementDefault(descriptor, None) is true. Either way a round trip gives
     * equal values, but changing a default means changing both this check and the fallback in b.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        // The value must be a TweaksConfig, and anything else fails at this cast.
        val tweaksConfig = value as TweaksConfig
        encoder.run {
            val compositeEncoder = beginStructure(descriptor)
            // compareTo is used for the Double, so only a value exactly equal to 0.2 is skipped.
            // For example, 0.25 or NaN is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || tweaksConfig.timeChangedInterval.compareTo(0.2) != 0) {
                compositeEncoder.encodeDoubleElement(descriptor, 0, tweaksConfig.timeChangedInterval)
            }
            // The value is skipped when it equals 2000, which is also the fallback used when
            // decoding.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || tweaksConfig.bandwidthEstimateWeightLimit != 2000) {
                compositeEncoder.encodeIntElement(descriptor, 1, tweaksConfig.bandwidthEstimateWeightLimit)
            }
            // Unlike most flags here, languagePropertyNormalization defaults to true, so it is
            // written only when false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !tweaksConfig.languagePropertyNormalization) {
                compositeEncoder.encodeBooleanElement(descriptor, 2, tweaksConfig.languagePropertyNormalization)
            }
            // A null interval is skipped and decodes back to null, while any number, including
            // 0.0, is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || tweaksConfig.localDynamicDashWindowUpdateInterval != null) {
                // Double.serializer() handles the number. encodeNullableSerializableElement writes
                // a null marker when the format asks for defaults and the value is null.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), tweaksConfig.localDynamicDashWindowUpdateInterval)
            }
            // The flags at indices 4, 5, 6 and 9 through 14 default to false and are written only
            // when true.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || tweaksConfig.useFiletypeExtractorFallbackForHls) {
                compositeEncoder.encodeBooleanElement(descriptor, 4, tweaksConfig.useFiletypeExtractorFallbackForHls)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || tweaksConfig.useDrmSessionForClearPeriods) {
                compositeEncoder.encodeBooleanElement(descriptor, 5, tweaksConfig.useDrmSessionForClearPeriods)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || tweaksConfig.useDrmSessionForClearSources) {
                compositeEncoder.encodeBooleanElement(descriptor, 6, tweaksConfig.useDrmSessionForClearSources)
            }
            // Like index 2, this flag defaults to true and is written only when false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || !tweaksConfig.shouldApplyTtmlRegionWorkaround) {
                compositeEncoder.encodeBooleanElement(descriptor, 7, tweaksConfig.shouldApplyTtmlRegionWorkaround)
            }
            // The comparison uses list equality, so any non-empty list is written and an empty one
            // is skipped. The elements go through a contextual DeviceDescription serializer with
            // no fallback, which must be registered in the serializers module.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || tweaksConfig.devicesThatRequireSurfaceWorkaround != emptyList<DeviceDescription>()) {
                compositeEncoder.encodeSerializableElement(
                    descriptor,
                    8,
                    ListSerializer(ContextualSerializer(DeviceDescription::class, null, arrayOf())),
                    tweaksConfig.devicesThatRequireSurfaceWorkaround,
                )
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive) {
                compositeEncoder.encodeBooleanElement(descriptor, 9, tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || tweaksConfig.enableExoPlayerDebugLogging) {
                compositeEncoder.encodeBooleanElement(descriptor, 10, tweaksConfig.enableExoPlayerDebugLogging)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || tweaksConfig.discardAdsWhileCasting) {
                compositeEncoder.encodeBooleanElement(descriptor, 11, tweaksConfig.discardAdsWhileCasting)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || tweaksConfig.preferSoftwareDecodingForAds) {
                compositeEncoder.encodeBooleanElement(descriptor, 12, tweaksConfig.preferSoftwareDecodingForAds)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || tweaksConfig.allowChunklessPreparationForHls) {
                compositeEncoder.encodeBooleanElement(descriptor, 13, tweaksConfig.allowChunklessPreparationForHls)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || tweaksConfig.enableFrameAboutToBeRenderedEvent) {
                compositeEncoder.encodeBooleanElement(descriptor, 14, tweaksConfig.enableFrameAboutToBeRenderedEvent)
            }
            // Skipped elements leave no trace in the output, so the structure holds only the
            // indices that were written.
            compositeEncoder.endStructure(descriptor)
        }
    }

    /**
     * The temporaries start at their type's zero values, not at the defaults. The defaults are
     * applied only when building the result, driven by the seen mask.
     */
    override fun deserialize(decoder: Decoder): Any {
        var tmpTimeChangedInterval = 0.0
        var tmpBandwidthEstimateWeightLimit = 0
        var tmpLanguagePropertyNormalization = false
        var tmpLocalDynamicDashWindowUpdateInterval: Double? = null
        var tmpUseFiletypeExtractorFallbackForHls = false
        var tmpUseDrmSessionForClearPeriods = false
        var tmpUseDrmSessionForClearSources = false
        var tmpShouldApplyTtmlRegionWorkaround = false
        // Stays null until index 8 is decoded. The null never reaches the constructor, because an
        // unset bit selects emptyList().
        var tmpDevicesThatRequireSurfaceWorkaround: List<DeviceDescription>? = null
        var tmpEnableImageMediaPlaylistThumbnailParsingForLive = false
        var tmpEnableExoPlayerDebugLogging = false
        var tmpDiscardAdsWhileCasting = false
        var tmpPreferSoftwareDecodingForAds = false
        var tmpAllowChunklessPreparationForHls = false
        var tmpEnableFrameAboutToBeRenderedEvent = false
        var seen = 0

        decoder.run {
            val compositeDecoder = beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            while (true) {
                // Elements can arrive in any order. -1 ends the loop, and an index above 14 raises
                // UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        tmpTimeChangedInterval = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        // Index i sets bit 1 shl i: index 3 sets 0x8, index 8 sets 0x100 and index
                        // 14 sets 0x4000. A fully populated input therefore ends with seen =
                        // 0x7FFF.
                        seen = seen or 0x1
                    }
                    1 -> {
                        tmpBandwidthEstimateWeightLimit = compositeDecoder.decodeIntElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        tmpLanguagePropertyNormalization = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        // A present null decodes as null and still sets bit 0x8, so both a present
                        // null and an absent element lead to null in the result.
                        tmpLocalDynamicDashWindowUpdateInterval = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Double.serializer(),
                            tmpLocalDynamicDashWindowUpdateInterval,
                        )
                        seen = seen or 0x8
                    }
                    4 -> {
                        tmpUseFiletypeExtractorFallbackForHls = compositeDecoder.decodeBooleanElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        tmpUseDrmSessionForClearPeriods = compositeDecoder.decodeBooleanElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        tmpUseDrmSessionForClearSources = compositeDecoder.decodeBooleanElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        tmpShouldApplyTtmlRegionWorkaround = compositeDecoder.decodeBooleanElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        // The current temporary is passed as the previous value, which collection
                        // serializers use to merge entries when index 8 appears more than once.
                        tmpDevicesThatRequireSurfaceWorkaround = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            8,
                            ListSerializer(ContextualSerializer(DeviceDescription::class, null, arrayOf())),
                            tmpDevicesThatRequireSurfaceWorkaround,
                        )
                        seen = seen or 0x100
                    }
                    9 -> {
                        tmpEnableImageMediaPlaylistThumbnailParsingForLive = compositeDecoder.decodeBooleanElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        tmpEnableExoPlayerDebugLogging = compositeDecoder.decodeBooleanElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        tmpDiscardAdsWhileCasting = compositeDecoder.decodeBooleanElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        tmpPreferSoftwareDecodingForAds = compositeDecoder.decodeBooleanElement(descriptor, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        tmpAllowChunklessPreparationForHls = compositeDecoder.decodeBooleanElement(descriptor, 13)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        // This is the last index. Adding a property means a descriptor element at
                        // index 15, bit 0x8000, an encode branch with its default, and a fallback
                        // argument at the same position.
                        tmpEnableFrameAboutToBeRenderedEvent = compositeDecoder.decodeBooleanElement(descriptor, 14)
                        seen = seen or 0x4000
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // No property is required.
            if ((seen and 0) != 0) {
                throwMissingFieldException(seen, 0, descriptor)
            }

            // Arguments are positional in descriptor index order. For input holding only
            // bandwidthEstimateWeightLimit = 500, seen is 0x2 and the result is TweaksConfig(0.2,
            // 500, true, null, false, false, false, true, emptyList(), false, false, false, false,
            // false, false). For an empty structure, seen is 0 and every default is taken.
            return TweaksConfig(
                if ((seen and 0x1) == 0) 0.2 else tmpTimeChangedInterval,
                if ((seen and 0x2) == 0) 2000 else tmpBandwidthEstimateWeightLimit,
                if ((seen and 0x4) == 0) true else tmpLanguagePropertyNormalization,
                if ((seen and 0x8) == 0) null else tmpLocalDynamicDashWindowUpdateInterval,
                if ((seen and 0x10) == 0) false else tmpUseFiletypeExtractorFallbackForHls,
                if ((seen and 0x20) == 0) false else tmpUseDrmSessionForClearPeriods,
                if ((seen and 0x40) == 0) false else tmpUseDrmSessionForClearSources,
                if ((seen and 0x80) == 0) true else tmpShouldApplyTtmlRegionWorkaround,
                if ((seen and 0x100) == 0) emptyList() else tmpDevicesThatRequireSurfaceWorkaround!!,
                if ((seen and 0x200) == 0) false else tmpEnableImageMediaPlaylistThumbnailParsingForLive,
                if ((seen and 0x400) == 0) false else tmpEnableExoPlayerDebugLogging,
                if ((seen and 0x800) == 0) false else tmpDiscardAdsWhileCasting,
                if ((seen and 0x1000) == 0) false else tmpPreferSoftwareDecodingForAds,
                if ((seen and 0x2000) == 0) false else tmpAllowChunklessPreparationForHls,
                if ((seen and 0x4000) == 0) false else tmpEnableFrameAboutToBeRenderedEvent,
            )
        }
    }
}
