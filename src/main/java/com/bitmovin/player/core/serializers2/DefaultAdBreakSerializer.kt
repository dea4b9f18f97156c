/*
 * Converts an ad-break object to and from a four-element structure with kotlinx.serialization,
 * written by hand in the shape the serialization plugin produces. serialize writes id,
 * scheduleTime, ads and replaceContentDuration at indices 0 to 3. deserialize reads them back in
 * whatever order the decoder reports, records each index it has seen in a bitmask, and then builds
 * the result. The descriptor's element order is what ties the indices in both methods together, so
 * reordering one side without the other would swap fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.core.advertising.AdBreak2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object DefaultAdBreakSerializer : KSerializer<AdBreak2> {

    /**
     * All four elements are marked non-optional, so deserialize requires every one of them to be
     * present, including replaceContentDuration, whose value may still be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.advertising.data.DefaultAdBreak",
        null,
        4,
    ).apply {
        addElement("id", false)
        addElement("scheduleTime", false)
        addElement("ads", false)
        addElement("replaceContentDuration", false)
    }

    /**
     * Each list item is written with the serializer of its runtime subclass, so those subclasses
     * must be registered for Ad in the serializers module in use; both directions share this one
     * instance.
     */
    private val adsSerializer = ListSerializer(PolymorphicSerializer(Ad::class))

    override fun serialize(encoder: Encoder, value: AdBreak2) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeDoubleElement(descriptor, 1, value.scheduleTime)
        encodeSerializableElement(descriptor, 2, adsSerializer, value.ads)
        // A null duration is still written as an element, which keeps the key present so that
        // decoding passes the required-field check.
        encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.replaceContentDuration)
    }

    override fun deserialize(decoder: Decoder): AdBreak2 {
        lateinit var id: String
        var scheduleTime = 0.0
        var ads: List<Ad>? = null
        var replaceContentDuration: Double? = null
        // Bit n is set once element n has been read; the four bits together make 15.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Result unused: elements are always read by index below.
            decodeSequentially()
            loop@ while (true) {
                // A repeated index overwrites its variable and sets the same bit again, while any
                // index outside 0 to 3 throws.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        scheduleTime = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        ads = decodeSerializableElement(descriptor, 2, adsSerializer, ads)
                        seen = seen or 4
                    }
                    3 -> {
                        replaceContentDuration = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Double.serializer(),
                            replaceContentDuration,
                        )
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: if ads is absent, seen is 1 or 2 or 8 = 11, and 11 and 15 is not 15, so this
        // throws before the unset lateinit id or ads!! below can be reached.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

        return AdBreak2(
            id,
            scheduleTime,
            ads!!,
            replaceContentDuration,
        )
    }
}
