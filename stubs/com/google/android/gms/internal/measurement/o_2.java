// Stands in for Play services measurement's shrunk script function value: only the members called.
package com.google.android.gms.internal.measurement;

public final class o_2 implements n_2 {
}
