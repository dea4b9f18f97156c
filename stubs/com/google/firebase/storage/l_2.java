// Stands in for Firebase Storage's StorageReference (outside code, shrunk name): the path of a stored file.
package com.google.firebase.storage;

public final class l_2 {

    public final String path;

    public l_2(String path) {
        this.path = path;
    }
}
