// Stands in for Play services measurement's shrunk script call expression: only the members called.
package com.google.android.gms.internal.measurement;

public final class q_2 implements n_2 {
}
