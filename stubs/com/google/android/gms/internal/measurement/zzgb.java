// Stands in for Play services measurement's Gservices read failure.
package com.google.android.gms.internal.measurement;

public class zzgb extends Exception {
    public zzgb(String message) {
        super(message);
    }
}
