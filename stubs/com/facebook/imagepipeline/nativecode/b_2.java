// Stands in for a shrunk library class (outside code; kotlinx.coroutines' internal NULL marker was merged into it): l is the marker of "no value yet".
package com.facebook.imagepipeline.nativecode;

public final class b_2 {
    public static final Object l = new Object();

    private b_2() {
    }
}
