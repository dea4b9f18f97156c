// Stand-in for the IMA SDK's shrunk ad event class (outside code of an ad service): its type and the ad it is about.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class y_2 implements AdEvent {
    private final AdEventType type;
    public final Ad ad;

    public y_2(AdEventType type, Ad ad) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public AdEventType getType() {
        return type;
    }
}
