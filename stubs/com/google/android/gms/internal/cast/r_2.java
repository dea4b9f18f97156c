// Stands in for Cast's shrunk media router proxy.
package com.google.android.gms.internal.cast;

public interface r_2 {
    void e3(androidx.mediarouter.media.MediaRouteSelector selector);
}
