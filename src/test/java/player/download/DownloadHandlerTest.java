/*
 * Runs DownloadHandler on a real HandlerThread against a local HTTP server and a temporary folder,
 * sends it the download manager's messages and collects the DownloadUpdates it posts to a
 * main-looper Handler. The send helper drives each message to the end by idling the download
 * thread's looper and then the main looper, so each assertion sees the posted updates at once. The
 * tests cover a finished download, the failure reason for a full disk against other errors, and a
 * download held back while the free-space minimum can't be met.
 */
package player.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.core.c0.b_2;
import com.bitmovin.player.core.c0.e_2;
import com.bitmovin.player.core.s0.PlayerDataSource;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's download handler as the engine's download manager drives it: messages on its own
 * thread, finished downloads posted to the main handler. A local server serves the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final List<DownloadManager.DownloadUpdate> updates = new ArrayList<>();
    /**
     * The callback records each posted message's obj as a DownloadUpdate, in arrival order; the
     * tests read this list in place of a real download manager.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper(), message -> updates.add((DownloadManager.DownloadUpdate) message.obj));
    private HandlerThread thread;
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws IOException {
        thread = new HandlerThread("downloads");
        thread.start();
        // Port 0 lets the system pick a free port, and base is built from the port actually bound
        // once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request to /movie.mp4 gets 200 with the 11-byte body "movie bytes" and that length
        // as its header.
        server.createContext("/movie.mp4", exchange -> {
            byte[] body = "movie bytes".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        thread.quit();
        server.stop(0);
    }

    private DownloadHandler handler(DataSource.Factory dataSources, long minFreeBytes) {
        // Updates go to mainHandler; the last argument takes the same folder and the minFreeBytes
        // each test picks: with 0 the download runs, with Long.MAX_VALUE it waits.
        return new DownloadHandler(thread, new b_2(), new e_2(folder.getRoot(), dataSources), mainHandler, 1, 1, false,
                new com.bitmovin.player.core.d0.b_2(folder.getRoot(), minFreeBytes));
    }

    private void send(DownloadHandler handler, int what, Object obj) {
        Message.obtain(handler, what, obj).sendToTarget();
        // Idling the download looper runs the message and the work it queues there; only then does
        // idling the main looper deliver what that work posted, so the order of these two calls
        // matters.
        shadowOf(thread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A data source whose open fails with that message. */
    private static DataSource.Factory failing(String message) {
        // Each source throws from a, its open step, so the download fails with an IOException
        // carrying the given message.
        return () -> new DataSource() {
            @Override
            public long a(DataSpec dataSpec) throws IOException {
                throw new IOException(message);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                return -1;
            }

            @Override
            public Uri getUri() {
                return null;
            }

            @Override
            public void close() {
            }
        };
    }

    @Test
    public void anAddedDownloadIsDownloadedAndPostedAsCompleted() throws IOException {
        // The PlayerDataSource factory gets callbacks that do nothing, and a minimum of 0 bytes
        // never holds the download back.
        DownloadHandler handler = handler(new PlayerDataSource.Factory(message -> { }, HttpRequestType.UNKNOWN, download -> kotlin.Unit.INSTANCE), 0);
        send(handler, DownloadManager.InternalHandler.MSG_ADD_DOWNLOAD, new DownloadRequest("movie", Uri.parse(base + "/movie.mp4")));

        assertEquals(1, updates.size());
        // A finished download is expected to show download.b 3 and g 0, with the update's
        // downloads list empty.
        assertEquals(3, updates.get(0).download.b);
        assertEquals(0, updates.get(0).download.g);
        assertTrue(updates.get(0).downloads.isEmpty());
        // The file is written in the folder root under the request id, "movie", with the server's
        // exact bytes.
        assertEquals("movie bytes", Files.readString(new File(folder.getRoot(), "movie").toPath()));
    }

    @Test
    public void aFullDiskFailsWithItsOwnReasonAndOtherErrorsWithTheGeneralOne() {
        // The message contains ENOSPC (No space left on device); the test expects failure reason
        // 1001 for it, while "connection reset" below gets reason 1.
        DownloadHandler full = handler(failing("write failed: ENOSPC (No space left on device)"), 0);
        send(full, DownloadManager.InternalHandler.MSG_ADD_DOWNLOAD, new DownloadRequest("a", Uri.parse(base + "/movie.mp4")));
        DownloadHandler broken = handler(failing("connection reset"), 0);
        send(broken, DownloadManager.InternalHandler.MSG_ADD_DOWNLOAD, new DownloadRequest("b", Uri.parse(base + "/movie.mp4")));

        // Both downloads end with b 4, so only g and the final exception tell the two causes
        // apart.
        assertEquals(List.of(4, 4), List.of(updates.get(0).download.b, updates.get(1).download.b));
        assertEquals(1001, updates.get(0).download.g);
        assertEquals(1, updates.get(1).download.g);
        assertEquals("connection reset", updates.get(1).finalException.getMessage());
    }

    @Test
    public void withoutSpaceDownloadsWaitAndMessage1001ChecksAgain() {
        // A minimum of Long.MAX_VALUE free bytes can never be met, so the added download is held
        // instead of started.
        DownloadHandler handler = handler(new PlayerDataSource.Factory(message -> { }, HttpRequestType.UNKNOWN, download -> kotlin.Unit.INSTANCE), Long.MAX_VALUE);
        send(handler, DownloadManager.InternalHandler.MSG_ADD_DOWNLOAD, new DownloadRequest("movie", Uri.parse(base + "/movie.mp4")));
        // Message 1001 asks for the space check again; the minimum is still unmet, so the download
        // stays waiting.
        send(handler, 1001, null);

        assertTrue(updates.isEmpty());
        // The handler's list e keeps the one waiting download with b still 0, and no update was
        // posted.
        assertEquals(1, handler.e.size());
        assertEquals(0, handler.e.get(0).b);
    }
}
