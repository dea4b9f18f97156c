package com.bitmovin.player.api.advertising.ima

/** The IMA ad client's own UI elements that may be shown over an ad. */
enum class ImaUiElement {
    /**
     * These may be listed in any combination, or not at all.
     */
    AdAttribution,
    Countdown,
}
