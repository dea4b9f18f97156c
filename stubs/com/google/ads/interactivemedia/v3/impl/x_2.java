// Stand-in for the IMA SDK's shrunk ad error event class (outside code of an ad service): the error (a) and
// the user context of the ads request it belongs to (b).
package com.google.ads.interactivemedia.v3.impl;

import adevents.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdError;

public final class x_2 implements AdErrorEvent {
    public final AdError a;
    public final Object b;

    public x_2(AdError a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public AdError getError() {
        return a;
    }
}
