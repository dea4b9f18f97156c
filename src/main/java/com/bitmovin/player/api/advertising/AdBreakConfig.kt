package com.bitmovin.player.api.advertising

/** The configuration of an ad break. */
interface AdBreakConfig : AdConfig
