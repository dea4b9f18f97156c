package playlist

import com.bitmovin.player.core.util.TileSize

/** The tiles of an image segment: each tile's size, the grid (columns to rows) and each tile's duration in seconds. */
class TileInfo(val size: TileSize, val grid: Pair<Int, Int>, val duration: Double)

/** A segment of an image playlist: its start and duration in seconds, whether it is a gap, its uri and its tiles. */
class Segment(val startTime: Double, val duration: Double, val isGap: Boolean, val uri: String, val tileInfo: TileInfo?)

/** The tags read for the next segment. */
class SegmentTags {
    /**
     * These defaults hold when no tag was read: zero duration, no gap and no tiles.
     */
    var duration: Double = 0.0
    var isGap: Boolean = false
    var tileInfo: TileInfo? = null
}
