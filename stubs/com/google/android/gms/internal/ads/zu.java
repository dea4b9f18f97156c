// Stands in for the Mobile Ads SDK's shrunk ping callback (outside code).
package com.google.android.gms.internal.ads;

public interface zu {
    void zza(String url);
}
