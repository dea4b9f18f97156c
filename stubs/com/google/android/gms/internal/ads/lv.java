// Stands in for the Google Mobile Ads SDK's shrunk listener lv (outside code): keeps the last value it is handed.
package com.google.android.gms.internal.ads;

public class lv {
    public zzwl last;

    public void d(zzwl value) {
        last = value;
    }
}
