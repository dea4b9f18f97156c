package com.bitmovin.player.core.bandwidth

/** The bandwidth estimate the engine picks qualities by; the engine here measures no transfers. */
class PlayerBandwidthMeter
