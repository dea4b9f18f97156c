// Stands in for the Mobile Ads SDK's shrunk MediationNativeListener (outside code): load failure and load.
package com.google.android.gms.internal.ads;

public interface wr extends nativeads.NativeListenerHolder {
    void l(Object error);

    void n(Object adapter, Object mapper);
}
