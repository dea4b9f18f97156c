/*
 * Tests the encoded-image cache with a heap-backed PooledByteBuffer whose close() only sets a
 * flag, so each test can see when the last reference to the bytes is released. The first test
 * follows one buffer through put, two gets and remove, and checks that the cache's own clone keeps
 * the bytes open until removal. The second test closes the stored entry from outside the cache,
 * then checks removeIfSame and the refusal of an image that is already closed.
 */
package app.core2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bridge2.ContainsUriMatcher;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/** The encoded-image cache: a clone per key, callers' own clones, closed entries dropped. */
@RunWith(RobolectricTestRunner.class)
public class EncodedImageCacheTest {

    /** Encoded bytes held on the heap, as the pipeline's pooled buffers hold them. */
    private static final class Bytes implements PooledByteBuffer {
        final byte[] data;
        /**
         * Set by close(); the assertions read it to tell whether the last CloseableReference to
         * these bytes has been released.
         */
        boolean closed;

        Bytes(byte... data) {
            this.data = data;
        }

        @Override public int size() { return data.length; }
        @Override public byte read(int offset) { return data[offset]; }
        @Override public int read(int offset, byte[] buffer, int bufferOffset, int length) {
            System.arraycopy(data, offset, buffer, bufferOffset, length);
            return length;
        }
        @Override public long getNativePtr() { throw new UnsupportedOperationException(); }
        @Override public ByteBuffer getByteBuffer() { return ByteBuffer.wrap(data); }
        @Override public void close() { closed = true; }
        @Override public boolean isClosed() { return closed; }
    }

    @Test
    public void cacheKeepsItsOwnCloneAndHandsCallersTheirs() {
        EncodedImageCache cache = new EncodedImageCache();
        ContainsUriMatcher key = new ContainsUriMatcher("https://img.example/a.jpg");
        Bytes bytes = new Bytes((byte) 1, (byte) 2);
        CloseableReference<PooledByteBuffer> pooled = CloseableReference.of(bytes);
        EncodedImage image = new EncodedImage(pooled);
        // EncodedImage keeps its own clone of the reference, so the local one is closed here and
        // the bytes stay open only through the image.
        pooled.close();
        cache.put(key, image);
        image.close();
        // The caller's image is closed, yet the bytes stay open because the cache took a clone of
        // its own at put.
        assertFalse(bytes.closed);

        // A new matcher over the same URI finds the entry, so lookup goes by the URI and not by
        // the key object's identity.
        EncodedImage first = cache.get(new ContainsUriMatcher("https://img.example/a.jpg"));
        EncodedImage second = cache.get(key);
        assertNotSame(first, second);
        CloseableReference<PooledByteBuffer> shared = first.getByteBufferRef();
        // The caller's copy reads the same Bytes object, not a copy of its data.
        assertSame(bytes, shared.get());
        shared.close();
        first.close();
        second.close();
        // With every caller reference closed, the cache's clone is the only one left, so the bytes
        // are still open.
        assertFalse(bytes.closed);

        cache.remove(key);
        // Removing the entry closes the cache's clone, the last reference, which reaches
        // Bytes.close().
        assertTrue(bytes.closed);
        assertNull(cache.get(key));
    }

    @Test
    public void closedEntriesAreDroppedAndOnlyTheSameBufferIsRemoved() {
        EncodedImageCache cache = new EncodedImageCache();
        ContainsUriMatcher key = new ContainsUriMatcher("a");
        EncodedImage image = new EncodedImage(CloseableReference.of(new Bytes((byte) 1)));
        cache.put(key, image);
        ((EncodedImage) cache.entries.get(key)).close();
        assertNull(cache.get(key));
        assertTrue(cache.entries.isEmpty());

        cache.put(key, image);
        EncodedImage other = new EncodedImage(CloseableReference.of(new Bytes((byte) 2)));
        // The other image wraps a different buffer, so the stored entry is left in place.
        cache.removeIfSame(key, other);
        // The entry stays, and stays usable.
        EncodedImage kept = cache.get(key);
        assertTrue(EncodedImage.isValid(kept));
        kept.close();
        cache.removeIfSame(key, image);
        assertTrue(cache.entries.isEmpty());

        image.close();
        // Once the caller's image is closed it holds no valid buffer, and put refuses it.
        assertThrows(IllegalArgumentException.class, () -> cache.put(key, image));
    }
}
