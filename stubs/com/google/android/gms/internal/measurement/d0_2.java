// Stands in for Play services measurement's shrunk loop-variable binder: gives the scope a loop's body runs in, with the loop variable bound.
package com.google.android.gms.internal.measurement;

public interface d0_2 {
    events.Holder a(n_2 value);
}
