// Stands in for Play services ads' shrunk input ny (outside code): only the members called.
package com.google.android.gms.internal.ads;

public interface ny {
}
