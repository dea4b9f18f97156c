/*
 * Parses the bytes of an HLS media playlist into thumbnail entries. It returns LoadResult.Failure
 * with a warning when the header is missing, the playlist type is not VOD, or a tile tag has a
 * non-positive layout or duration. Lines are read one at a time, and the tags seen before a URI
 * line are collected in a SegmentTags. That URI line turns them into a Segment, whose start time
 * is the running sum of the earlier durations. After reading stops, each non-gap segment becomes
 * either a grid of tile thumbnails or one thumbnail covering the whole segment, with its URI
 * resolved against playlistUri.
 */
package com.bitmovin.player.core.thumbnails

import android.net.Uri
import com.bitmovin.media3.common.util.ParsableByteArray
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.TileSize
import com.bitmovin.player.core.util.toUri
import kotlinx.coroutines.CoroutineScope
import playlist.Segment
import playlist.SegmentTags
import playlist.TileInfo

class PlaylistParseCoroutine(
    private val playlistUri: Uri,
    private val component: LoaderComponent,
    private val tileSize: TileSize,
    private val data: ByteArray
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): LoadResult {
        // The whole buffer is wrapped so readLine can walk it line by line; readLine gives null
        // once the data is used up, which ends the loop below.
        val playlistBytes = ParsableByteArray().apply { reset(data, data.size) }
        val playlistHeader = playlistBytes.readLine()?.trimStart()

        // Only leading whitespace is trimmed, so a first line such as "  #EXTM3U" passes, while an
        // empty buffer gives a null line and fails.
        if (playlistHeader == null || !playlistHeader.startsWith("#EXTM3U")) {
            return LoadResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.UnsupportedCodecOrFormat,
                    "Missing playlist header."
                )
            )
        }

        // tags holds what applies to the next URI line only, and currentStart is where that next
        // segment starts.
        var tags = SegmentTags()
        var currentStart = 0.0
        var segments = mutableListOf<Segment>()
        var ended = false

        while (!ended) {
            // Reading stops at the end of the data or once #EXT-X-ENDLIST sets ended, so lines
            // after the end tag are never looked at.
            val line = playlistBytes.readLine()?.trim() ?: break
            if (line.isBlank()) {
                continue
            }

            when {
                line.startsWith("#EXT-X-PLAYLIST-TYPE") -> {
                    val type = line.parseValue()
                    if (type != "VOD") {
                        return LoadResult.Failure(
                            SourceEvent.Warning(
                                SourceWarningCode.UnsupportedCodecOrFormat,
                                "Only VOD playlist type is supported."
                            )
                        )
                    }
                }
                line.startsWith("#EXT-X-GAP") -> {
                    tags.isGap = true
                }
                line.startsWith("#EXTINF") -> {
                    tags.duration = line
                        .split(",")
                        .first()
                        .parseValue()
                        .toDouble()
                }
                line.startsWith("#EXT-X-TILES") -> {
                    val attributes = component.attributes.parse(line.parseValue())

                    // A missing RESOLUTION, LAYOUT or DURATION throws MissingAttributeException
                    // out of invoke rather than returning a Failure; only values that are present
                    // but out of range become a warning below.
                    val size = attributes["RESOLUTION"]
                        ?.parseResolution()
                        ?: throw MissingAttributeException("RESOLUTION")

                    val (columns, rows) = attributes["LAYOUT"]
                        ?.parseLayout()
                        ?.let { it.first().toInt() to it.last().toInt() }
                        ?: throw MissingAttributeException("LAYOUT")

                    val duration = attributes["DURATION"]
                        ?.toDouble()
                        ?: throw MissingAttributeException("DURATION")

                    // The tile loop advances offset by the tile duration, so a zero or negative
                    // duration would never reach the segment duration; such values and empty grids
                    // are rejected here.
                    if (columns <= 0 || rows <= 0 || !duration.isFinite() || duration <= 0.0) {
                        return LoadResult.Failure(
                            SourceEvent.Warning(
                                SourceWarningCode.UnsupportedCodecOrFormat,
                                "Invalid tile layout or duration."
                            )
                        )
                    }

                    tags.tileInfo = TileInfo(
                        size,
                        columns to rows,
                        duration
                    )
                }
                // Any line that is not a tag is a segment URI and takes the collected tags.
                // Resetting tags afterwards stops a gap or tile tag from carrying over to the next
                // segment. For example, durations 4.0, 4.0 and 2.0 give start times 0.0, 4.0 and
                // 8.0.
                !line.startsWith("#") -> {
                    segments.add(
                        Segment(
                            currentStart,
                            tags.duration,
                            tags.isGap,
                            line,
                            tags.tileInfo
                        )
                    )
                    currentStart += tags.duration
                    tags = SegmentTags()
                }
                line.startsWith("#EXT-X-ENDLIST") -> {
                    ended = true
                }
            }
        }

        val thumbnails = segments.flatMap {
            // Gap segments still advanced currentStart, so they leave a stretch of the timeline
            // without thumbnails.
            if (it.isGap) {
                return@flatMap emptyList()
            }

            val segmentUri = it.uri.toUri().toAbsolute(playlistUri)
            val segmentDuration = it.duration

            if (it.tileInfo != null) {
                buildList {
                    // offset counts how much of the segment the emitted tiles cover. With a 5x5
                    // grid, 2.0 per tile and a 10.0 segment, tiles (0,0) to (4,0) are emitted and
                    // offset reaches 10.0 after the fifth tile, which ends both loops, so rows 1
                    // to 4 are never used.
                    var offset = 0.0

                    // Tiles are read row by row until the segment duration is covered.
                    tiles@ for (y in 0 until it.tileInfo.grid.second) {
                        for (x in 0 until it.tileInfo.grid.first) {
                            val start = it.startTime + offset
                            val end = start + it.tileInfo.duration
                            val tileWidth = it.tileInfo.size.width
                            val tileHeight = it.tileInfo.size.height

                            add(
                                Thumbnail(
                                    start,
                                    end,
                                    x * tileWidth,
                                    y * tileHeight,
                                    tileWidth,
                                    tileHeight,
                                    segmentUri,
                                    segmentUri.toString()
                                )
                            )

                            offset += it.tileInfo.duration
                            if (offset >= segmentDuration) {
                                break@tiles
                            }
                        }
                    }
                }
            } else {
                // Without tile info the whole image is one thumbnail, sized by the constructor's
                // tileSize and spanning the segment's full duration.
                listOf(
                    Thumbnail(
                        it.startTime,
                        it.startTime + segmentDuration,
                        0,
                        0,
                        tileSize.width,
                        tileSize.height,
                        segmentUri,
                        segmentUri.toString()
                    )
                )
            }
        }

        return LoadResult.Success(thumbnails)
    }
}
