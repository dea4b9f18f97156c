// Stands in for Play services' shrunk measurement flag group interface.
package com.google.android.gms.internal.measurement;

public interface e8_2 {
}
