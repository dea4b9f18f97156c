// Stands in for a shrunk measurement listener of the TCF preferences.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public final class h5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final Object owner;
    private final int kind;

    public h5_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        ((measurement.MeasurementFrontend) owner).updateTcfData();
    }
}
