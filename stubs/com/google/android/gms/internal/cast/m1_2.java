// Stands in for Cast's shrunk pending session analytics.
package com.google.android.gms.internal.cast;

public final class m1_2 {
}
