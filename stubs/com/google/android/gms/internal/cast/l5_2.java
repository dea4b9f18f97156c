// Stands in for Cast's shrunk proto builder (GeneratedMessageLite.Builder): the message built in place.
package com.google.android.gms.internal.cast;

public final class l5_2 {
    /** The message being built. */
    public final Object s;

    public l5_2(Object message) {
        this.s = message;
    }

    /** copyOnWrite: the message is built in place here. */
    public void f() {
    }

    /** build */
    public Object c() {
        // Edits after c() change the message already returned here; protobuf's builder copies the
        // message first.
        return s;
    }
}
