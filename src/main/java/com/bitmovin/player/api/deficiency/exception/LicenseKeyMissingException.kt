package com.bitmovin.player.api.deficiency.exception

/** Thrown when a player is created with no licence key in its config nor in the app's manifest. */
class LicenseKeyMissingException : IllegalStateException(
    "No licence key: set PlayerConfig.key or the licence key meta-data in the app manifest",
)
