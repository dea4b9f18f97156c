package com.bitmovin.player.core.f

/** Values read from a source's media, by name. */
data class MediaInfo(val values: Map<String, String>)
