package com.bitmovin.player.api.casting

/** Casting: whether it is allowed, and the receiver's stylesheet and custom settings. */
data class RemoteControlConfig @JvmOverloads constructor(
    @JvmField val receiverStylesheetUrl: String? = null,
    @JvmField val customReceiverConfig: Map<String, String> = emptyMap(),
    @JvmField val isCastEnabled: Boolean = true,
)
