// Stands in for a shrunk measurement flag set (TCF).
package com.google.android.gms.internal.measurement;

public final class za_2 {
}
