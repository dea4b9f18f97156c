// Stands in for the Mobile Ads SDK's shrunk URL update callback interface (outside code).
package com.google.android.gms.internal.ads;

public interface ur {
}
