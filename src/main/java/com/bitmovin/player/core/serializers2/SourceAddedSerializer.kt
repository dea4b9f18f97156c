/*
 * Converts PlayerEvent.SourceAdded to and from a structure holding the added Source at index 0 and
 * its integer position at index 1. The Source goes through a contextual serializer that falls back
 * to polymorphic Source serialization. When no contextual serializer is registered, the concrete
 * subtype must therefore be known to the format's polymorphic registrations. Both elements are
 * required on decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded") {
        element("source", ContextualSerializer(Source::class).descriptor)
        element<Int>("index")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        encoder.beginStructure(descriptor).run {
            // When no contextual Source serializer is registered, the polymorphic fallback writes
            // the value by its runtime subtype.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.source
            )
            encodeIntElement(descriptor, 1, value.index)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        var seenFields = 0
        var source: Source? = null
        // The 0 start value is only a placeholder, and the mask check below ensures index was
        // actually read before use.
        var index = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        source = decodeSerializableElement(
                            descriptor,
                            i,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                            source
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        index = decodeIntElement(descriptor, i)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Both bits must be set. Input carrying only index gives seenFields 2, fails the check,
        // and reports source as missing.
        if ((seenFields and 3) != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        // source!! holds once bit 0 is set, since that bit is set only after a non-null source was
        // decoded.
        return PlayerEvent.SourceAdded(
            source!!,
            index
        )
    }
}
