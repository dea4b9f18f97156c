// Stands in for the Mobile Ads SDK's shrunk flag (outside code): its default value.
package com.google.android.gms.internal.ads;

public final class li_2 {
    public final Object defaultValue;

    public li_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
