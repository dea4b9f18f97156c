// Stands in for a shrunk ads library internal class: an asynchronous result wrapping another one with a flag.
package com.google.android.gms.internal.ads;

public final class l80 implements ob1 {

    private final ob1 source;
    private final int flag;

    public l80(ob1 source, int flag) {
        this.source = source;
        this.flag = flag;
    }
}
