package app.playback.live

/** A live edge, in milliseconds, and the clock time it was captured at. */
data class LiveEdgeAnchor(val liveEdge: Long, val capturedAt: Long)
