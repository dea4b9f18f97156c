// Stands in for Fresco's BufferMemoryChunk under its shrunk name (outside code): a chunk of memory in a direct ByteBuffer, which has no native pointer.
package a8;

import java.io.Closeable;
import java.nio.ByteBuffer;

public class t_2 implements Closeable {
    private ByteBuffer buffer;

    public t_2(byte[] data) {
        buffer = ByteBuffer.allocateDirect(data.length);
        buffer.put(data);
        buffer.rewind();
    }

    /** getNativePtr */
    public long o() {
        throw new UnsupportedOperationException("Cannot get the pointer of a BufferMemoryChunk");
    }

    public synchronized ByteBuffer getByteBuffer() {
        return buffer;
    }

    public synchronized int getSize() {
        return buffer.capacity();
    }

    /** Copies count bytes from the chunk's offset. */
    public synchronized void read(int offset, byte[] target, int targetOffset, int count) {
        ByteBuffer source = buffer.duplicate();
        source.position(offset);
        source.get(target, targetOffset, count);
    }

    @Override
    public synchronized void close() {
        buffer = null;
    }
}
