// Stand-in for the analytics collector's listener list (outside code): b hands each listener to an action.
package com.bitmovin.analytics.features;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObservableSupport<T> {
    private final List<T> listeners = new ArrayList<>();

    public void subscribe(T listener) {
        listeners.add(listener);
    }

    public void b(Function1<? super T, ?> action) {
        for (T listener : new ArrayList<>(listeners)) {
            action.invoke(listener);
        }
    }
}
