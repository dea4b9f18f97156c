// Stands in for Play services ads' shrunk function ev (outside code): only the members called.
package com.google.android.gms.internal.ads;

public interface ev {
    Object n(ny value);
}
