/*
 * Checks image-data classes under Robolectric: AssetDataFetcher and UriDescriptorFetcher, which
 * hand their result or failure to a DataCallback; ExifOrientationStream, which inserts a header
 * and orientation into a JPEG stream; and BufferedFileOutputStream, which borrows its buffer from
 * an ArrayPool. Fetcher results land in the Received recorder, and each fetcher's cleanup runs
 * after its data is checked. The URI test serves a temporary file through FileProvider, registered
 * under the authority "app.images".
 */
package image.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import pool.ArrayPool;

/** Image data: fetchers of the app's assets and content URIs, the EXIF stream and the pooled output stream. */
@RunWith(RobolectricTestRunner.class)
public class ImageDataTest {
    /**
     * The first four bytes of a PNG file; the asset and the temporary file are both checked
     * against them.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G'};

    private final Context context = RuntimeEnvironment.getApplication();

    /** Keeps what a fetcher hands over. */
    private static final class Received implements DataCallback {
        Object data;
        Exception failure;

        @Override
        public void onDataReady(Object obj) {
            data = obj;
        }

        @Override
        public void onLoadFailed(Exception e) {
            failure = e;
        }
    }

    /** Serves one file of the test's own for every URI. */
    public static final class FileProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider from its class, so the test sets the
         * file here before registering it.
         */
        static File file;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only the path /image.png is served; any other path throws FileNotFoundException,
            // which the missing-file case relies on.
            if (!uri.getPath().equals("/image.png")) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining members are stubs that ContentProvider requires.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Loops because a single read may return fewer bytes than asked for.
     */
    private static byte[] head(InputStream in, int count) throws IOException {
        byte[] bytes = new byte[count];
        int read = 0;
        while (read < count) {
            read += in.read(bytes, read, count - read);
        }
        return bytes;
    }

    @Test
    public void assetFetcherHandsTheAppsAssetAsDescriptorOrStream() throws IOException {
        Received asStream = new Received();
        // Mode 1 hands over an InputStream; mode 0 below hands over a ParcelFileDescriptor.
        AssetDataFetcher streamFetcher = new AssetDataFetcher(1, context.getAssets(), "placeholder.png");
        streamFetcher.loadData(Priority.HIGH, asStream);
        assertArrayEquals(PNG_SIGNATURE, head((InputStream) asStream.data, 4));
        streamFetcher.cleanup();

        Received asDescriptor = new Received();
        AssetDataFetcher descriptorFetcher = new AssetDataFetcher(0, context.getAssets(), "placeholder.png");
        descriptorFetcher.loadData(Priority.HIGH, asDescriptor);
        assertTrue(asDescriptor.data instanceof ParcelFileDescriptor);
        // getDataClass matches what mode 0 delivers.
        assertEquals(ParcelFileDescriptor.class, descriptorFetcher.getDataClass());
        descriptorFetcher.cleanup();
    }

    @Test
    public void uriFetcherHandsTheResolversDescriptorAndReportsAMissingOne() throws IOException {
        FileProvider.file = File.createTempFile("image", ".png");
        // The temporary file holds just the four signature bytes.
        Files.write(FileProvider.file.toPath(), PNG_SIGNATURE);
        Robolectric.setupContentProvider(FileProvider.class, "app.images");

        Received received = new Received();
        UriDescriptorFetcher fetcher = new UriDescriptorFetcher(context.getContentResolver(), Uri.parse("content://app.images/image.png"), 1);
        fetcher.loadData(Priority.NORMAL, received);
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) received.data;
        // Reading through the descriptor's FileDescriptor shows it points at the temporary file.
        assertArrayEquals(PNG_SIGNATURE, head(new FileInputStream(descriptor.getFileDescriptor()), 4));
        fetcher.cleanup();

        Received missing = new Received();
        // The provider's FileNotFoundException reaches onLoadFailed instead of being thrown from
        // loadData.
        new UriDescriptorFetcher(context.getContentResolver(), Uri.parse("content://app.images/other.png"), 0).loadData(Priority.NORMAL, missing);
        assertTrue(missing.failure instanceof FileNotFoundException);
    }

    @Test
    public void exifStreamInsertsHeaderAndOrientationAfterTheFirstTwoBytes() throws IOException {
        // 0xFF 0xD8 is the JPEG start-of-image marker, followed by three payload bytes.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 8, 9};
        ExifOrientationStream stream = new ExifOrientationStream(new ByteArrayInputStream(jpeg), 6);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One single-byte read and then array reads, so both read paths pass the point where the
        // header goes in.
        out.write(stream.read());
        byte[] chunk = new byte[8];
        int read;
        while ((read = stream.read(chunk, 0, chunk.length)) != -1) {
            out.write(chunk, 0, read);
        }
        byte[] all = out.toByteArray();
        byte[] header = ExifOrientationStream.EXIF_HEADER;
        // The length adds up as the two marker bytes, the header, one more byte and the three
        // payload bytes.
        assertEquals(2 + header.length + 1 + 3, all.length);
        assertEquals((byte) 0xD8, all[1]);
        for (int i = 0; i < header.length; i++) {
            assertEquals(header[i], all[2 + i]);
        }
        assertEquals(6, all[ExifOrientationStream.ORIENTATION_INDEX]);
        assertArrayEquals(new byte[]{7, 8, 9}, java.util.Arrays.copyOfRange(all, all.length - 3, all.length));

        // An orientation of 9 is rejected when the stream is built.
        assertThrows(IllegalArgumentException.class, () -> new ExifOrientationStream(new ByteArrayInputStream(jpeg), 9));
    }

    @Test
    public void bufferedStreamWritesThroughThePooledBufferAndReturnsItOnClose() throws IOException {
        // Pool capacity is 4 * 65536 = 262144.
        ArrayPool pool = new ArrayPool(4 * 65536);
        File file = File.createTempFile("buffered", ".bin");
        BufferedFileOutputStream out = new BufferedFileOutputStream(new FileOutputStream(file), pool);
        // Kept to check that the same array goes back to the pool on close.
        byte[] buffer = out.buffer;
        // 100000 bytes is larger than the 65536-byte buffer; its last byte is set so its place in
        // the file can be checked.
        byte[] large = new byte[100000];
        large[99999] = 5;
        out.write(1);
        out.write(large);
        // Offset 1 and length 1 write only the 3.
        out.write(new byte[]{2, 3}, 1, 1);
        out.close();

        byte[] written = Files.readAllBytes(file.toPath());
        // 1 + 100000 + 1 = 100002 bytes, with the large array's last byte landing at index 100000.
        assertEquals(100002, written.length);
        assertEquals(1, written[0]);
        assertEquals(5, written[100000]);
        assertEquals(3, written[100001]);
        // After close, asking the pool for a 65536-byte array gives back the very buffer the
        // stream used.
        assertSame(buffer, pool.get(65536, byte[].class));
    }
}
