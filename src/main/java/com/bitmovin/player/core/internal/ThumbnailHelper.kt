package com.bitmovin.player.core.internal

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail

/** Thumbnails as the web UI's page loads them. */
object ThumbnailHelper {
    /** The thumbnail with its image at url (a local file URL the page can load) instead. */
    @JvmStatic
    fun assetsUrlToLocalUrl(thumbnail: Thumbnail, url: Uri): Thumbnail =
        Thumbnail(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height, url, thumbnail.text)
}
