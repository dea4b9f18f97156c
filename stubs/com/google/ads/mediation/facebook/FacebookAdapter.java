// Stands in for the Facebook mediation adapter (outside code): the native listener it reports to.
package com.google.ads.mediation.facebook;

import nativeads.NativeListenerHolder;

public class FacebookAdapter {
    public NativeListenerHolder mNativeListener;
}
