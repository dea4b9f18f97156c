package com.bitmovin.player.core.eventbus

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.event.Event

/**
 * The player's event bus: public player and source events, and private events. A failing listener
 * is rethrown on the main thread.
 */
internal class DefaultEventBus(mainHandler: Handler = Handler(Looper.getMainLooper())) :
    EventBus<Event, PrivateEvent>(mainHandler), PlayerEventEmitter, SourceEventEmitter
