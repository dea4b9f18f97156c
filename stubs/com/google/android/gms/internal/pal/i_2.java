// Stands in for PAL's shrunk ProtoKeySerialization i_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public interface i_2 {
}
