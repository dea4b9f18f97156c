// Stands in for Cast's shrunk protobuf output f5_2 (outside code, CodedOutputStream over an array): its array, its writer and its position.
package com.google.android.gms.internal.cast;

public class f5_2 {
    public final byte[] data;
    public final int limit;
    public g5_2 e;
    public int h;

    public f5_2(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }
}
