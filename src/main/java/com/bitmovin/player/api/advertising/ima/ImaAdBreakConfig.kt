package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreakConfig

/** The configuration of an ad break for the IMA ad client, by its tag. */
interface ImaAdBreakConfig : AdBreakConfig, ImaAdTagConfig
