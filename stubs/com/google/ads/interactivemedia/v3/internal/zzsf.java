// Stands in for the IMA SDK's shrunk future callback (outside code): success and failure.
package com.google.ads.interactivemedia.v3.internal;

public interface zzsf {
    void zzb(Object result);

    void zza(Throwable error);
}
