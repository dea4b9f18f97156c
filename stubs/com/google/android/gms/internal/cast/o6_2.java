// Stands in for Cast's shrunk protobuf runtime o6_2 (outside code): a schema per message class; the analytics event's writes its serialized bytes.
package com.google.android.gms.internal.cast;

public final class o6_2 {
    public static final o6_2 c = new o6_2();

    public r6_2 a(Class<?> messageClass) {
        return (message, writer) -> writer.write(((c2_2) message).bytes());
    }
}
