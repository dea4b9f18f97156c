package com.bitmovin.player.api.advertising

/** An ad that takes the place of the content while it plays. */
interface LinearAd : Ad
