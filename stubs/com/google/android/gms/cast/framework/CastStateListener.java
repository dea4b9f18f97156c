// Stands in for the Cast SDK's CastStateListener (com.google.android.gms.cast.framework), which the app can't have.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
