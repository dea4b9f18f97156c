package com.bitmovin.player.core.eventbus

/** The features a source's component is built with; the player's own build asks for none beyond the defaults. */
class FeatureConfig
