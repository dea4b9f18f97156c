// Stands in for PAL's shrunk key parameters f_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class f_2 implements i_2 {
    public Object a;
    public Object c;
    public k4_2 d;
    public k4_2 e;
    public Integer f;
}
