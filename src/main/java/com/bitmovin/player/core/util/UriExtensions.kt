package com.bitmovin.player.core.util

import android.net.Uri

/** The string parsed as a Uri. */
fun String.toUri(): Uri = UriUtils.parseUri(this)
