package com.bitmovin.player.core.h

/** The licence key a player was created with, handed to the parts that send it. */
class LicenseKeyHolder(val licenseKey: String)
