// Stands in for react-native-taboola's TaboolaModule (outside code): the UI-thread half of an event call, which the Taboola SDK does; here it answers with the event id.
package com.taboolareactnativetaboola;

import com.facebook.react.bridge.Promise;

public final class TaboolaModule {
    private TaboolaModule() {
    }

    public static void j(a_2 module, String eventId, Promise promise) {
        if (promise != null) {
            promise.resolve(eventId);
        }
    }

    /** Applies global properties from the JS side. */
    public static void d(com.facebook.react.bridge.ReadableMap properties) {
    }
}
