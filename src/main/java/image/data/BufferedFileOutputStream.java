/*
 * Batches writes to a FileOutputStream in a byte array asked of an ArrayPool for 65536 bytes, and
 * hands the array to the stream each time it fills. flush and close push any pending bytes out.
 * close also gives the array back to the pool, so no write may follow close.
 */
package image.data;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pool.ArrayPool;

public final class BufferedFileOutputStream extends OutputStream {
    /**
     * Null after close; bufferPos counts the bytes in it not yet written.
     */
    public byte[] buffer;
    public int bufferPos;
    public final OutputStream out;
    public final ArrayPool pool;

    public BufferedFileOutputStream(FileOutputStream fileOutputStream, ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        this.buffer = (byte[]) arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        // The array returns to the pool only once flush and close have both returned; nulling it
        // makes a repeated close skip the put.
        byte[] buf = this.buffer;
        if (buf != null) {
            this.pool.put(buf);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int pos = this.bufferPos;
        OutputStream outputStream = this.out;
        if (pos > 0) {
            outputStream.write(this.buffer, 0, pos);
            this.bufferPos = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] buf = this.buffer;
        int pos = this.bufferPos;
        int next = pos + 1;
        this.bufferPos = next;
        buf[pos] = (byte) b;
        // When the byte just stored fills the array, it is written out at once and bufferPos goes
        // back to 0, so the next write has room.
        if (next == buf.length && next > 0) {
            this.out.write(buf, 0, next);
            this.bufferPos = 0;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        int written = 0;
        do {
            int remaining = len - written;
            int start = off + written;
            int pos = this.bufferPos;
            OutputStream outputStream = this.out;
            // large writes with an empty buffer go straight to the stream
            if (pos == 0 && remaining >= this.buffer.length) {
                outputStream.write(bytes, start, remaining);
                return;
            }
            // Example with a 65536-byte array: bufferPos 100 and len 70000 copies 65436 bytes and
            // drains the full array. The loop then sees 4564 remaining, below the array size, and
            // buffers them.
            int count = Math.min(remaining, this.buffer.length - pos);
            System.arraycopy(bytes, start, this.buffer, this.bufferPos, count);
            int newPos = this.bufferPos + count;
            this.bufferPos = newPos;
            written += count;
            byte[] buf = this.buffer;
            if (newPos == buf.length && newPos > 0) {
                outputStream.write(buf, 0, newPos);
                this.bufferPos = 0;
            }
        } while (written < len);
    }
}
