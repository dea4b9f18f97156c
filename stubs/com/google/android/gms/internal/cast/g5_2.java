// Stands in for Cast's shrunk protobuf writer g5_2 (outside code): writes bytes into its output.
package com.google.android.gms.internal.cast;

public class g5_2 {
    public final f5_2 output;

    public g5_2(f5_2 output) {
        this.output = output;
        output.e = this;
    }

    public void write(byte[] bytes) {
        System.arraycopy(bytes, 0, output.data, output.h, bytes.length);
        output.h += bytes.length;
    }
}
