// Stands in for the Google Mobile Ads SDK's shrunk value zzwl (outside code).
package com.google.android.gms.internal.ads;

public final class zzwl {
}
