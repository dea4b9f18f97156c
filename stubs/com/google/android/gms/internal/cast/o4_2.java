// Stands in for Cast's shrunk listening executor service type.
package com.google.android.gms.internal.cast;

public interface o4_2 {
}
