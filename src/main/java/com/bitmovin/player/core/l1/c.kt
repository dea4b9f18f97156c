package com.bitmovin.player.core.l1

/** A download's progress: its listener ([f]) told of each step and of the end, and the task ([o]) run once it finished. */
class c(@JvmField var f: Listener?, @JvmField val o: Finish) {
    /**
     * f may be swapped or set to null; o stays fixed.
     */
    interface Listener {
        /** The progress, 0 to 100. */
        fun z(progress: Float)

        /** The download finished. */
        fun d()
    }

    fun interface Finish {
        fun b()
    }
}
