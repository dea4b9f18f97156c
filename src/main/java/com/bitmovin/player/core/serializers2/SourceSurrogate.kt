/*
 * SourceSurrogate pairs a source id with its SourceConfig and carries its own serializer for a
 * two-element structure in which both elements are required. The id is written as a plain string.
 * The config is written through the contextual SourceConfig serializer held at index 1 of
 * CHILD_SERIALIZERS, so the format's serializers module must register a serializer for
 * SourceConfig. Deserialize only collects the values and a bit mask, and the secondary constructor
 * checks the mask before building the instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable stand-in for a source, holding its id and its [SourceConfig].
 */
data class SourceSurrogate(
    val id: String,
    val config: SourceConfig,
) {

    /**
     * Creates an instance from decoded values; [seen] has one bit set for each decoded property.
     */
    constructor(seen: Int, id: String?, config: SourceConfig?) : this(
        requireAllSeen(seen, id),
        config!!,
    )

    object SourceSurrogateSerializer : GeneratedSerializer<Any> {
        // The serial name is fixed by this string and is not derived from the class's own package.
        override val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceSurrogate", SourceSurrogateSerializer, 2).apply {
                addElement("id", false)
                addElement("config", false)
            }

        // Index 0 comes from String.serializer() because CHILD_SERIALIZERS holds null there, and
        // index 1 is the shared contextual config serializer.
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), CHILD_SERIALIZERS[1]!!)

        override fun serialize(encoder: Encoder, value: Any) {
            val surrogate = value as SourceSurrogate

            encoder.run {
                val compositeEncoder = beginStructure(descriptor)
                compositeEncoder.encodeStringElement(descriptor, 0, surrogate.id)
                // Uses the same serializer instance as deserialize at index 1, so a registered
                // SourceConfig serializer is applied in both directions.
                compositeEncoder.encodeSerializableElement(descriptor, 1, CHILD_SERIALIZERS[1]!!, surrogate.config)
                compositeEncoder.endStructure(descriptor)
            }
        }

        override fun deserialize(decoder: Decoder): SourceSurrogate {
            var id: String? = null
            var config: SourceConfig? = null
            var tmpConfig_Value = 0

            decoder.run {
                val compositeDecoder = beginStructure(descriptor)
                compositeDecoder.decodeSequentially()
                while (true) {
                    val index = compositeDecoder.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            id = compositeDecoder.decodeStringElement(descriptor, 0)
                            // tmpConfig_Value is the seen mask: bit 1 marks id and bit 2 marks
                            // config, so a complete input ends with 3.
                            tmpConfig_Value = tmpConfig_Value or (1 shl 0)
                        }

                        1 -> {
                            config = compositeDecoder.decodeSerializableElement(descriptor, 1, CHILD_SERIALIZERS[1]!!, config)
                            tmpConfig_Value = tmpConfig_Value or (1 shl 1)
                        }

                        -1 -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
                compositeDecoder.endStructure(descriptor)
            }
            // Missing elements are reported by the secondary constructor, after endStructure has
            // already run. An input with only id (mask 1) fails there.
            return SourceSurrogate(tmpConfig_Value, id, config)
        }

        // SourceSurrogate has no type parameters, so there are no type-argument serializers to
        // return.
        override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
    }

    companion object {
        val CHILD_SERIALIZERS = arrayOf(
            null,
            ContextualSerializer(SourceConfig::class, null, arrayOf()),
        )

        /**
         * Callers get the nested serializer typed as KSerializer<Any>, so encoding any other type
         * fails at the cast in serialize.
         */
        fun serializer(): KSerializer<Any> = SourceSurrogateSerializer

        // Fails through the serialization runtime unless both properties were decoded.
        private fun requireAllSeen(seen: Int, id: String?): String {
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, SourceSurrogateSerializer.descriptor)
            }
            // This assertion is reached only when bit 1 is set, which happens only after
            // decodeStringElement returned an id.
            return id!!
        }
    }
}
