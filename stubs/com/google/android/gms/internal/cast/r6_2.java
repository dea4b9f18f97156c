// Stands in for Cast's shrunk protobuf schema r6_2 (outside code): writes a message through a writer.
package com.google.android.gms.internal.cast;

import java.io.IOException;

public interface r6_2 {
    void b(Object message, g5_2 writer) throws IOException;
}
