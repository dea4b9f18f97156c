// Stands in for Play services measurement's shrunk script boolean value.
package com.google.android.gms.internal.measurement;

public final class f_2 implements n_2 {
    public final boolean f;

    public f_2(Boolean value) {
        this.f = value;
    }

    @Override
    public Boolean zzd() {
        return f;
    }

    @Override
    public Double zze() {
        return f ? 1.0 : 0.0;
    }

    @Override
    public String zzf() {
        return String.valueOf(f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).f == f;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(f);
    }
}
