package com.bitmovin.player.core.eventbus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The player's event bus; a failing listener is rethrown through the handler's thread.
 */
public final class EventBusProvider implements Factory<Object> {
    public final Provider handlerProvider;

    public EventBusProvider(Provider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        // The handler decides which thread a failing listener is rethrown on. Each call builds a
        // new bus.
        return new DefaultEventBus((android.os.Handler) handlerProvider.get());
    }
}
