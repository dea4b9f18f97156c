// Stands in for Firebase Storage's StorageReference (outside code, shrunk name): the path of a stored file, and for a reference into a bucket its address and storage.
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

    public final String path;
    public final f_2 s;
    private final Uri uri;

    public l_2(String path) {
        this.path = path;
        this.s = null;
        this.uri = null;
    }

    public l_2(Uri uri, f_2 storage) {
        String uriPath = uri.getPath();
        this.path = uriPath == null ? "" : uriPath;
        this.uri = uri;
        this.s = storage;
    }

    /** The path in the bucket. */
    public String a() {
        return path;
    }

    /** The bucket's root reference. */
    public l_2 b() {
        return new l_2(uri.buildUpon().path("").build(), s);
    }

    public Address c() {
        return new Address(uri);
    }
}
