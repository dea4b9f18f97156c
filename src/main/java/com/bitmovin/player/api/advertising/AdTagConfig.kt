package com.bitmovin.player.api.advertising

/** An ad configured by its tag. */
interface AdTagConfig : AdConfig
