// Stands in for PAL's shrunk Parameters mf_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public abstract class mf_2 {
}
