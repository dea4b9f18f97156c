// Stands in for PAL's shrunk KeyData proto s3_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class s3_2 {
    public Object typeUrl;
    public Object value;
    public Object materialType;

    public static y6_2 s() {
        y6_2 builder = new y6_2();
        builder.s = new s3_2();
        return builder;
    }

    public static void y(s3_2 data, Object typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void z(s3_2 data, Object value) {
        data.value = value;
    }

    public static void A(s3_2 data, Object materialType) {
        data.materialType = materialType;
    }

    public Object x() {
        return typeUrl;
    }

    public Object w() {
        return value;
    }
}
