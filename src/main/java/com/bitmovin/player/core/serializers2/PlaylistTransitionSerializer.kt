/*
 * Converts PlayerEvent.PlaylistTransition to and from a structure with two required Source
 * elements, from and to. The from element always uses a PolymorphicSerializer for Source. The to
 * element uses a ContextualSerializer that prefers a serializer registered in the module and
 * otherwise falls back to the same polymorphic one. Serialize and deserialize make the same choice
 * for each index, so written data reads back. Decoding sets one bit per element and requires both
 * bits before creating the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PlaylistTransitionSerializer : KSerializer<Any> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition",
        null,
        2,
    ).apply {
        addElement("from", false)
        addElement("to", false)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val playlistTransition = value as PlayerEvent.PlaylistTransition
        encoder.run {
            val compositeEncoder = beginStructure(descriptor)
            // Because from bypasses contextual lookup, a contextual Source registration affects
            // only the to element.
            compositeEncoder.encodeSerializableElement(descriptor, 0, PolymorphicSerializer(Source::class), playlistTransition.from)
            compositeEncoder.encodeSerializableElement(
                descriptor,
                1,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
                playlistTransition.to,
            )
            compositeEncoder.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        var tmpFrom: Source? = null
        var tmpTo: Source? = null
        var seen = 0

        decoder.run {
            val compositeDecoder = beginStructure(descriptor)
            compositeDecoder.decodeSequentially()
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        tmpFrom = compositeDecoder.decodeSerializableElement(descriptor, 0, PolymorphicSerializer(Source::class), tmpFrom)
                        // Index i sets bit 1 shl i, so from is bit 1 and to is bit 2.
                        seen = seen or (1 shl 0)
                    }
                    1 -> {
                        tmpTo = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
                            tmpTo,
                        )
                        seen = seen or (1 shl 1)
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // Mask 3 requires both bits. Input with only from gives seen = 1, and 1 and 3 is 1,
            // not 3, so a missing-field exception is thrown and the non-null assertions below
            // never see null.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, descriptor)
            }

            return PlayerEvent.PlaylistTransition(tmpFrom!!, tmpTo!!)
        }
    }
}
