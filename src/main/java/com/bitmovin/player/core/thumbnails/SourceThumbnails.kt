package com.bitmovin.player.core.thumbnails

import android.net.Uri
import app.source.VrAction
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.model.SourceRequests.Source
import com.bitmovin.player.core.model.SourceRequests.SourceRequest
import com.bitmovin.player.core.s0.readFully
import com.bitmovin.player.core.util.TileSize
import com.bitmovin.player.core.util.toUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The thumbnails of one source, read from its thumbnail track: a WebVTT file whose cues name an
 * image (with `#xywh=x,y,w,h`, a tile of it), or an HLS master playlist of image playlists
 * (EXT-X-IMAGE-STREAM-INF, read with SourcesLoadCoroutine) or an image playlist itself
 * (PlaylistParseCoroutine). A track that can't be read or parsed gives a SourceEvent.Warning.
 */
internal class SourceThumbnails(
    private val track: ThumbnailTrack,
    private val dataSourceFactory: DataSource.Factory,
    warningListener: WarningListener,
    private val scope: CoroutineScope,
) : Disposable {
    /**
     * The loader uses this class's load, so playlists it fetches go through the same data source
     * factory and error handling.
     */
    private val loader = LoaderComponent(DispatcherProvider(), warningListener, ::load)

    /** The thumbnails read, by start time; empty until the track is read. */
    @Volatile
    private var thumbnails: List<Thumbnail> = emptyList()

    init {
        // The track is read once, in the given scope. Until that finishes, getThumbnail finds
        // nothing.
        scope.launch { read(warningListener) }
    }

    private suspend fun CoroutineScope.read(warningListener: WarningListener) {
        // Loading blocks, so it runs on the io dispatcher rather than the caller's.
        val data = withContext(loader.dispatcherProvider.dispatchers.io) { load(track.url.toUri()) }
        // An unreadable track gives one warning and leaves thumbnails empty.
        if (data == null) {
            warningListener.onWarning(SourceEvent.Warning(SourceWarningCode.General, "Thumbnail track ${track.url} could not be loaded."))
            return
        }
        // A leading byte order mark or whitespace would hide the first line from the startsWith
        // checks below.
        val text = String(data, Charsets.UTF_8).trimStart('\uFEFF', ' ', '\n', '\r', '\t')
        val read = when {
            // A master playlist is told apart by its image stream tag. Only the first source read
            // contributes thumbnails.
            text.startsWith("#EXTM3U") && "#EXT-X-IMAGE-STREAM-INF" in text ->
                SourcesLoadCoroutine(masterRequest(text), loader)(this).firstOrNull()?.thumbnails.orEmpty()
            text.startsWith("#EXTM3U") ->
                when (val result = PlaylistParseCoroutine(track.url.toUri().directory, loader, TileSize(-1, -1), data)(this)) {
                    is LoadResult.Success -> result.thumbnails
                    is LoadResult.Failure -> emptyList<Thumbnail>().also { warningListener.onWarning(result.warning) }
                }
            text.startsWith("WEBVTT") -> parseWebVtt(text)
            else -> emptyList<Thumbnail>().also {
                warningListener.onWarning(SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Thumbnail track is neither WebVTT nor an HLS playlist."))
            }
        }
        // getThumbnail's binary search relies on this order by start.
        thumbnails = read.sortedBy { it.start }
    }

    /** The thumbnail whose time range (both ends inclusive) holds time; null outside every one. */
    fun getThumbnail(time: Double): Thumbnail? {
        val list = thumbnails
        // binarySearch gives a negative index when nothing matches, and getOrNull turns that into
        // null.
        val index = list.binarySearch { VrAction(time, 0)(it) as Int }
        return list.getOrNull(index)
    }

    /**
     * Only IOException is caught. It becomes null, which callers treat as unreadable.
     */
    private fun load(uri: Uri): ByteArray? = try {
        dataSourceFactory.createDataSource().readFully(DataSpec(uri))
    } catch (e: IOException) {
        null
    }

    private fun masterRequest(text: String): SourceRequest = SourceRequest(
        track.url,
        text.lineSequence().map { it.trim() }.filter { it.startsWith("#EXT-X-IMAGE-STREAM-INF") }.mapNotNull { line ->
            val attributes = loader.attributes.parse(line.parseValue())
            // A stream tag without URI is skipped. One without RESOLUTION gets a size of -1 by -1.
            val uri = attributes["URI"]?.trim('"') ?: return@mapNotNull null
            Source(uri, attributes["RESOLUTION"]?.parseResolution() ?: TileSize(-1, -1))
        }.toList(),
    )

    /** Each cue is a time range and a line `image#xywh=x,y,w,h`; its image resolves against the track's url. */
    private fun parseWebVtt(text: String): List<Thumbnail> {
        val base = track.url.toUri()
        // Blocks split at blank lines, whether written with LF, CRLF or CR.
        return text.split(Regex("\r?\n\r?\n|\r\r")).mapNotNull { block ->
            val lines = block.lines().map { it.trim() }.filter { it.isNotEmpty() }
            // Blocks without a '-->' line, such as the header, are dropped. A cue id line before
            // the timing is passed over.
            val timing = lines.indexOfFirst { "-->" in it }
            val payload = lines.getOrNull(timing + 1)
            if (timing < 0 || payload == null) return@mapNotNull null
            // Cue settings after the end time are cut at the first space, so '00:01.000 -->
            // 00:02.500 align:start' gives 1.0 and 2.5.
            val (start, end) = lines[timing].split("-->").map { parseTime(it.trim().substringBefore(' ')) }
            val image = payload.substringBefore("#xywh=")
            // 'img.jpg#xywh=0,90,160,90' gives the tile 0, 90, 160, 90. Without exactly four
            // integers, all tile values are -1.
            val tile = payload.substringAfter("#xywh=", "").split(',').mapNotNull { it.trim().toIntOrNull() }
            val uri = image.toUri().toAbsolute(base)
            if (tile.size == 4) {
                Thumbnail(start, end, tile[0], tile[1], tile[2], tile[3], uri, payload)
            } else {
                Thumbnail(start, end, -1, -1, -1, -1, uri, payload)
            }
        }
    }

    /** A WebVTT time, `hh:mm:ss.ttt` or `mm:ss.ttt`, in seconds. */
    private fun parseTime(time: String): Double =
        time.split(':').fold(0.0) { seconds, part -> seconds * 60 + part.toDouble() }

    override fun dispose() {
        // This cancels the scope passed in, not one of its own, so anything else launched in it
        // ends too.
        scope.cancel()
    }
}
