// Stands in for Play services measurement's shrunk script string value.
package com.google.android.gms.internal.measurement;

public final class p implements n_2 {
    public final String f;

    public p(String value) {
        this.f = value;
    }

    @Override
    public Boolean zzd() {
        return !f.isEmpty();
    }

    @Override
    public Double zze() {
        if (f.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(f.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String zzf() {
        return f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p && ((p) other).f.equals(f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }

    @Override
    public String toString() {
        return f;
    }
}
