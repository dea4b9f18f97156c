package com.bitmovin.player.core.j

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.logging.Logger
import kotlinx.serialization.Serializable

/** Checks the player's licence with the licence server. */
interface LicenseService : Disposable {
    fun validate()
}

/** Pending until the licence server grants the licence. */
enum class LicenseStatus {
    /**
     * Every status but Granted means the licence is not yet confirmed.
     */
    Pending,
    Granted,
}

/** What the licence call sends: the key and the app's package it is used in. */
@Serializable
data class LicenseRequest(val key: String, val domain: String)

/**
 * Shared by the licence code of this module, under the tag LicenseValidator.
 */
internal val logger = Logger("LicenseValidator")
