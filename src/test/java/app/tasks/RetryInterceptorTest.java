/*
 * Runs an OkHttp client whose only way to retry is RetryInterceptor against a small loopback HTTP
 * server. The server runs on a daemon thread and resets a set number of connections before it
 * answers. The connection counter spans servers and is reset by hand between them. The server
 * field holds the latest server so the @After method can close it. One test shows a single drop is
 * retried once and marks the download timed out, while two drops surface the IOException. The
 * other shows a file-storage download is copied to its destination.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

/** The blob download's interceptor against a loopback server of the test's own that drops connections before answering. */
public class RetryInterceptorTest {

    private ServerSocket server;
    /**
     * Counts accepted connections. Each connection's drop decision compares against this count, so
     * it must be set back to zero before a new server starts.
     */
    private final AtomicInteger connections = new AtomicInteger();

    /** Drops the first {@code drops} connections after reading their request, then answers "later try". */
    private String serve(int drops) throws IOException {
        // Port 0 lets the system choose a free port, with a backlog of 10, bound to loopback only.
        ServerSocket listening = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        server = listening;
        // each server's own thread accepts only on it, with its own drop count
        Thread thread = new Thread(() -> {
            // Loops until the socket is closed; accept then throws, the catch swallows it, and the
            // loop condition ends the thread.
            while (!listening.isClosed()) {
                try (Socket socket = listening.accept()) {
                    InputStream in = socket.getInputStream();
                    byte[] buffer = new byte[4096];
                    // Reads one buffer of the request before deciding, so the client has already
                    // sent its request when the connection drops.
                    in.read(buffer);
                    if (connections.incrementAndGet() <= drops) {
                        // Linger on with a zero timeout makes the close at the end of the try
                        // block send a reset instead of a normal close, which the client sees as a
                        // failed connection.
                        socket.setSoLinger(true, 0);
                        continue;
                    }
                    OutputStream out = socket.getOutputStream();
                    // Content-Length 9 matches the nine body bytes, and Connection: close keeps
                    // the client from reusing this socket.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 9\r\nConnection: close\r\n\r\nlater try".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (IOException ignored) {
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/file";
    }

    private Response call(String url, DownloadRequest download) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // OkHttp's own retry is turned off, so the only second attempt comes from the interceptor,
        // and the connection count measures exactly that.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .addInterceptor(new RetryInterceptor(download, new netrequest.Request(request)))
                .build();
        return client.newCall(request).execute();
    }

    @After
    public void stop() throws IOException {
        server.close();
    }

    @Test
    public void aDroppedRequestIsTriedOnceMoreAndPastThatTheFailureComesBack() throws IOException {
        String url = serve(1);
        DownloadRequest download = new DownloadRequest("t1", DownloadRequest.ResponseType.KEEP_IN_MEMORY, null);
        try (Response response = call(url, download)) {
            assertEquals("later try", response.body().string());
        }
        // One dropped connection plus one answered connection makes two.
        assertEquals(2, connections.get());
        // The retry marks the download as timed out.
        assertTrue(download.timedOut);

        server.close();
        connections.set(0);
        // With two drops both attempts fail and the count stays at two. The interceptor makes no
        // third attempt, and the second failure reaches the caller.
        url = serve(2);
        try {
            call(url, new DownloadRequest("t2", DownloadRequest.ResponseType.KEEP_IN_MEMORY, null)).close();
            fail("the second failure should come back");
        } catch (IOException expected) {
            assertEquals(2, connections.get());
        }
    }

    @Test
    public void aFileStorageAnswerIsWrittenToTheDestinationAsItIsRead() throws IOException {
        String url = serve(0);
        File destination = File.createTempFile("download", ".bin");
        DownloadRequest download = new DownloadRequest("t3", DownloadRequest.ResponseType.FILE_STORAGE, destination.getPath());
        try (Response response = call(url, download)) {
            assertEquals("later try", response.body().string());
        }
        // The destination file holds the same nine bytes the response body returned.
        assertEquals("later try", new String(Files.readAllBytes(destination.toPath()), StandardCharsets.UTF_8));
        // No connection was dropped, so the download is not marked as timed out.
        assertFalse(download.timedOut);
    }
}
