package app.playback.live

/** A source's duration in seconds (-1: none yet), and whether its window is static; a live window's is unbounded. */
data class DurationInfo(val duration: Double, val static: Boolean) {
    /**
     * Any window that is not static counts as unbounded, as a live one does.
     */
    val unbounded: Boolean get() = !static
}
