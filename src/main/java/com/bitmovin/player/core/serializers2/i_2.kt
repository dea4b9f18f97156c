package com.bitmovin.player.core.serializers2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** The serializer of a scheduled ad item: its descriptor ([b]). */
object i_2 {
    /**
     * Built with no elements, so only the serial name identifies this descriptor.
     */
    @JvmField
    val b: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.AdItem")
}
