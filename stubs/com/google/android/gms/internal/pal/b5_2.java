// Stands in for PAL's shrunk engine factory b5_2 (outside code, Tink's EngineFactory): its cipher instance.
package com.google.android.gms.internal.pal;

public final class b5_2 {
    public static final b5_2 b = new b5_2();
}
