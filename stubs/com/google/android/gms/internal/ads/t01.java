// Stands in for the Google Mobile Ads SDK's shrunk future callback t01 (outside code): success and failure.
package com.google.android.gms.internal.ads;

public interface t01 {
    void zzb(Object result);

    void zza(Throwable error);
}
