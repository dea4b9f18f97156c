/*
 * Serializes PlayerEvent.Seek as a two-element structure, with from at index 0 and to at index 1.
 * Each element goes through a contextual SeekPosition serializer that must be registered in the
 * serializers module in use. The file-level Suppress lets the code use the internal
 * PluginGeneratedSerialDescriptor and throwMissingFieldException. Decoding accepts the elements in
 * any order and fails if either is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SeekEventSerializer : KSerializer<PlayerEvent.Seek> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2).apply {
        // false marks the element as required, and the order of these calls fixes the indices 0
        // and 1 that serialize and deserialize pass.
        addElement("from", false)
        addElement("to", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seek) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(SeekPosition::class, null, arrayOf()),
            value.from
        )
        compositeOutput.encodeSerializableElement(
            descriptor,
            1,
            ContextualSerializer(SeekPosition::class, null, arrayOf()),
            value.to
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seek {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var seenItems = 0
        var from: SeekPosition? = null
        var to: SeekPosition? = null
        var index: Int
        while (true) {
            index = dec.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            if (index == -1) {
                break
            }
            if (index == 0) {
                // The previous value is passed in, so a repeated from key decodes again and the
                // assignment keeps the last one.
                from = dec.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SeekPosition::class, null, arrayOf()),
                    from
                )
                seenItems = seenItems or 0x1
            }
            else if (index == 1) {
                to = dec.decodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(SeekPosition::class, null, arrayOf()),
                    to
                )
                seenItems = seenItems or 0x2
            } else {
                throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // seenItems is a bitmask, with 0x1 for from and 0x2 for to. For example, input with only
        // from gives 1, and 1 and 3 is 1, not 3, so the missing-field exception is thrown before
        // the !! below can fail.
        if (3 != seenItems and 3) throwMissingFieldException(seenItems, 3, descriptor)
        return PlayerEvent.Seek(from!!, to!!)
    }
}
