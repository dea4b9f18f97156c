/*
 * Tests TypedWrapper's roles one at a time: a big-endian stream reader, a buffer pool, adapter
 * lookup by type, a matcher, a cipher lookup, a cast queue item builder, an artwork binder and a
 * service client callback. Where a role keeps state in the wrapper's value field, the test reads
 * that field directly; other roles are checked through the object they were given.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import artwork.ImageBinder;

import buffers.PooledBuffer;

import cast.MediaItem;

import client.ServiceClient;

import codec.ResourceAdapter;

import com.facebook.react.uimanager.events.e_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.internal.pal.q2_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registry.AdapterEntry;

import status.StatusResult;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

/** TypedWrapper's roles that work alone: each kind answers for the value it holds. */
@RunWith(RobolectricTestRunner.class)
public class TypedWrapperTest {

    @Test
    public void headerReaderReadsBigEndianSkipsAndStopsAtTheEnd() throws Exception {
        TypedWrapper reader = new TypedWrapper(new ByteArrayInputStream(new byte[] {0x12, 0x34, 1, 2, 3, 4, 5, 6}), 2);
        // 0x12 then 0x34, read as one big-endian short, gives 0x1234, which is 4660.
        assertEquals(0x1234, reader.readShort());
        byte[] into = new byte[4];
        // Reads the next two bytes, 1 and 2, into the start of the array.
        assertEquals(2, reader.readFully(2, into));
        // A stream that skips one byte at a time, then none: the reader keeps going by reading.
        InputStream slow = new FilterInputStream(new ByteArrayInputStream(new byte[] {9, 8, 7, 6, 5})) {
            private boolean stalled;

            @Override
            public long skip(long n) throws java.io.IOException {
                // Alternates: one call skips a byte, the next skips none.
                stalled = !stalled;
                return stalled ? super.skip(1) : 0;
            }
        };
        TypedWrapper skipping = new TypedWrapper(slow, 2);
        // The four bytes 9, 8, 7 and 6 are all passed over despite the stalling skips, which
        // leaves 5 next.
        assertEquals(4, skipping.skip(4));
        assertEquals(5, skipping.readByte());
        // At the end of the stream nothing is left to skip, and a negative count skips nothing.
        assertEquals(0, skipping.skip(3));
        assertEquals(0, skipping.skip(-1));
        // Past the end: a short read gives its count, nothing at all an end-of-file error.
        assertEquals(4, reader.readFully(8, new byte[8]));
        assertThrows(EOFException.class, () -> reader.readFully(1, into));
        assertThrows(EOFException.class, reader::readByte);
    }

    @Test
    public void poolsAdaptersEventsAndCiphers() throws Exception {
        TypedWrapper pool = new TypedWrapper(3, 0);
        PooledBuffer first = pool.obtainBuffer();
        pool.releaseBuffer(first);
        // A released buffer is handed out again before any new one is made.
        assertSame(first, pool.obtainBuffer());
        // The pool is empty again, so a fresh buffer is created.
        assertNotSame(first, pool.obtainBuffer());
        for (int i = 0; i < 12; i++) {
            pool.releaseBuffer(new PooledBuffer());
        }
        // Twelve releases into an empty pool leave ten, so the queue stops at ten buffers.
        assertEquals(10, ((java.util.Queue<?>) pool.value).size());

        // The first registered adapter whose type is a supertype wins.
        TypedWrapper adapters = new TypedWrapper(10, 0);
        ResourceAdapter forCharSequence = new ResourceAdapter() { };
        ResourceAdapter forString = new ResourceAdapter() { };
        ((List<Object>) adapters.value).add(new AdapterEntry(CharSequence.class, forCharSequence));
        ((List<Object>) adapters.value).add(new AdapterEntry(String.class, forString));
        assertSame(forCharSequence, adapters.findAdapter(String.class));
        // Integer is neither a CharSequence nor a String, so no adapter matches.
        assertNull(adapters.findAdapter(Integer.class));

        TypedWrapper matcher = new TypedWrapper(new e_2(7, "topChange"), 4);
        assertTrue(matcher.h(7, "topChange"));
        assertFalse(matcher.h(8, "topChange"));
        assertFalse(matcher.h(7, "topScroll"));

        // Neither preferred provider is installed here: the default provider's cipher.
        Cipher cipher = (Cipher) new TypedWrapper(new q2_2()).zza("AES/GCM/NoPadding");
        assertEquals("AES/GCM/NoPadding", cipher.getAlgorithm());
    }

    @Test
    public void castQueueItemsArtworkAndClientRetries() throws Exception {
        MediaItem item = new TypedWrapper(new MediaInfo("https://127.0.0.1/film.mp4", "Film", 1, null)).build();
        // Built from MediaInfo alone, the item has no start time (NaN) and an unbounded playback
        // duration.
        assertTrue(Double.isNaN(item.startTime));
        assertEquals(Double.POSITIVE_INFINITY, item.playbackDuration, 0);
        // From JSON, startTime is read from the item's own startTime field.
        assertEquals(12.5, new TypedWrapper(new JSONObject("{\"media\":{\"contentId\":\"a\"},\"startTime\":12.5}")).build().startTime, 0);
        assertEquals("media cannot be null.", assertThrows(IllegalArgumentException.class,
                () -> new TypedWrapper(new JSONObject("{}")).build()).getMessage());
        TypedWrapper negative = new TypedWrapper(new JSONObject("{\"media\":{\"contentId\":\"a\"},\"startTime\":-1}"));
        // A negative start time is refused.
        assertThrows(IllegalArgumentException.class, negative::build);
        TypedWrapper noDuration = new TypedWrapper(new JSONObject("{\"media\":{\"contentId\":\"a\"},\"playbackDuration\":\"NaN\"}"));
        // A duration given as the string "NaN" reads as not a number and is refused.
        assertEquals("playbackDuration cannot be NaN.", assertThrows(IllegalArgumentException.class, noDuration::build).getMessage());

        // Artwork is letterboxed to 16:9 at its width: 1000 px wide gives 563 rows.
        ImageBinder binder = new ImageBinder();
        new TypedWrapper(binder, 8).onBitmapLoaded(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888));
        assertEquals(1000, binder.bitmap.getWidth());
        // 1000 x 9 / 16 is 562.5, which is rounded up to 563 rows.
        assertEquals(563, binder.bitmap.getHeight());
        new TypedWrapper(binder, 8).onBitmapLoaded(null);
        // A null bitmap clears the bitmap the binder held before.
        assertNull(binder.bitmap);

        // Status 0 asks for the service again with the client's arguments; others go to its failure listener.
        ServiceClient client = new ServiceClient();
        client.requestArgs = "args";
        List<Integer> failures = new ArrayList<>();
        client.failureListener = result -> failures.add(result.code);
        TypedWrapper callback = new TypedWrapper(client, 11);
        callback.handleEvent(new StatusResult(0));
        callback.handleEvent(new StatusResult(7));
        // Status 0 led to one new request with the client's requestArgs.
        assertEquals(List.of("args"), client.requests);
        // Status 7 reached the failure listener with its code and made no request.
        assertEquals(List.of(7), failures);
    }
}
