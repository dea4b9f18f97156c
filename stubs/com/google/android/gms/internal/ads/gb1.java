// Stands in for a shrunk ads library internal class: only the member called.
package com.google.android.gms.internal.ads;

public final class gb1 {

    private gb1() {}

    /** Hands the asynchronous result on as it is. */
    public static ob1 a(ob1 result) {
        return result;
    }
}
