package com.bitmovin.player.core.a

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/** The player an ad plays in: its event subscriptions (by Kotlin or Java class) and the ad source it loads. */
interface e_2 {
    /** Calls [action] with each event of [eventClass]. */
    fun <E : Event> g(eventClass: KClass<E>, action: (E) -> Unit)

    /** Calls [action] with each event of [eventClass], named by its Java class. */
    fun <E : Event> A(eventClass: Class<E>, action: (E) -> Unit)

    /** Loads the ad source at [url]. */
    fun e(url: String)
}
