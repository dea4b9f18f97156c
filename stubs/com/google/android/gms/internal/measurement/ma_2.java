// Stands in for a shrunk measurement flag set (session id).
package com.google.android.gms.internal.measurement;

public final class ma_2 {
}
