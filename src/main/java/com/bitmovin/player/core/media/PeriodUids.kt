package com.bitmovin.player.core.media

/**
 * The period uids of a source's timeline, in timeline order.
 */
data class PeriodUids(val uids: List<Any>) {
    /**
     * normalize turns PeriodUids(listOf(x)) into x; listOf(x, y) and empty lists stay as given.
     */
    object PeriodUidHelper {
        /**
         * A uid wrapped in a PeriodUids (or a one-element list) is unwrapped, so equal periods
         * compare equal whatever wrapper they come in.
         */
        fun normalize(uid: Any?): Any? = when (uid) {
            is PeriodUids -> uid.uids.singleOrNull() ?: uid
            is List<*> -> uid.singleOrNull() ?: uid
            else -> uid
        }
    }
}
