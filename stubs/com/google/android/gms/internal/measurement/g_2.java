// Stands in for Play services measurement's shrunk script number value: only the members called.
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    public final Double f;

    public g_2(Double value) {
        this.f = value == null ? Double.NaN : value;
    }

    @Override
    public Boolean zzd() {
        return !f.isNaN() && f != 0.0;
    }

    @Override
    public Double zze() {
        return f;
    }

    /** Whole numbers print without a fraction, as in JavaScript. */
    @Override
    public String zzf() {
        if (!f.isNaN() && !f.isInfinite() && f == Math.rint(f) && Math.abs(f) < 1e21) {
            return String.valueOf(f.longValue());
        }
        return String.valueOf(f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && f.equals(((g_2) other).f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }

    @Override
    public String toString() {
        return zzf();
    }
}
