// Stands in for the Google Mobile Ads SDK's shrunk callback kk1 (outside code).
package com.google.android.gms.internal.ads;

public interface kk1 {
    void g(zzwl value);
}
