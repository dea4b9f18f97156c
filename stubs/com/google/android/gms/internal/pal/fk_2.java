// Stands in for PAL's shrunk parameters serializer entry fk_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class fk_2 {
}
