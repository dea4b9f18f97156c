// Stands in for Fresco's MemoryPooledByteBuffer under its shrunk name (outside code): a served PooledByteBuffer over a reference to a memory chunk; reads after close throw.
package a8;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;

import java.nio.ByteBuffer;

public class v_2 implements PooledByteBuffer {
    private final int size;
    /** bufRef */
    public CloseableReference<t_2> s;

    public v_2(CloseableReference<t_2> chunkReference, int size) {
        if (size < 0 || size > chunkReference.get().getSize()) {
            throw new IllegalArgumentException("size " + size + " out of the chunk");
        }
        this.s = chunkReference.clone();
        this.size = size;
    }

    /** ensureValid */
    public synchronized void a() {
        if (isClosed()) {
            throw new PooledByteBuffer.ClosedException();
        }
    }

    /** getByteBuffer */
    public synchronized ByteBuffer b() {
        a();
        return s.get().getByteBuffer();
    }

    /** getNativePtr */
    public synchronized long m() {
        a();
        return s.get().o();
    }

    /** size */
    public synchronized int p() {
        a();
        return size;
    }

    @Override
    public int size() {
        return p();
    }

    @Override
    public synchronized byte read(int offset) {
        a();
        byte[] one = new byte[1];
        s.get().read(offset, one, 0, 1);
        return one[0];
    }

    @Override
    public synchronized int read(int offset, byte[] buffer, int bufferOffset, int length) {
        a();
        // This stub clamps the count to the size. Fresco's read instead rejects an offset plus
        // length past the size.
        int count = Math.min(length, size - offset);
        s.get().read(offset, buffer, bufferOffset, count);
        return count;
    }

    @Override
    public long getNativePtr() {
        return m();
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return b();
    }

    @Override
    public synchronized void close() {
        CloseableReference.closeSafely(s);
        s = null;
    }

    @Override
    public synchronized boolean isClosed() {
        return !CloseableReference.isValid(s);
    }
}
