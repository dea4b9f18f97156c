@file:JvmName("MediaItemSourceIds")

package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.common.MediaItem

/** The id of the source the item was made for (MediaItemExtensionsKt.getSourceId). */
fun MediaItem.getSourceId(): String = MediaItemExtensionsKt.getSourceId(this)
