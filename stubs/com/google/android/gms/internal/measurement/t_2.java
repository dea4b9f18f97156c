// Stands in for Play services measurement's shrunk script undefined value.
package com.google.android.gms.internal.measurement;

public final class t_2 implements n_2 {
    @Override
    public Boolean zzd() {
        return false;
    }

    @Override
    public String zzf() {
        return "undefined";
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
