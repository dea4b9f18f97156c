// Stands in for Firebase Storage's shrunk storage reference: only the members called.
package com.google.firebase.storage;

import android.net.Uri;

public final class l_2 {
    /** The reference's address. */
    public static final class Address {
        public final Object s;

        public Address(Uri uri) {
            this.s = uri;
        }
    }

    public final f_2 s;
    private final Uri uri;

    public l_2(Uri uri, f_2 storage) {
        this.uri = uri;
        this.s = storage;
    }

    /** The path in the bucket. */
    public String a() {
        String path = uri.getPath();
        return path == null ? "" : path;
    }

    /** The bucket's root reference. */
    public l_2 b() {
        return new l_2(uri.buildUpon().path("").build(), s);
    }

    public Address c() {
        return new Address(uri);
    }
}
