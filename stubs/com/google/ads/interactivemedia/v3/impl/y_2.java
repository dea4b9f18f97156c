// Stand-in for the IMA SDK's shrunk ad event class (outside code of an ad service).
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class y_2 implements AdEvent {
    private final AdEventType type;

    public y_2(AdEventType type) {
        this.type = type;
    }

    @Override
    public AdEventType getType() {
        return type;
    }
}
