// Stands in for the ads-adservices-java library's CoroutineAdapterKt (outside code; not in the build): the Deferred's completion handed to the completer; nothing completes it here.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.PendingResult;

public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    public static Object a(PendingResult pending, Object tag, CallbackToFutureAdapter.Completer completer) {
        return tag;
    }
}
