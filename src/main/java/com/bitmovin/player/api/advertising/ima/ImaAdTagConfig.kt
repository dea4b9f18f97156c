package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdTagConfig

/** An ad tag for the IMA ad client. */
interface ImaAdTagConfig : AdTagConfig
