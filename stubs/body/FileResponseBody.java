// Stands in for the blob download module's file response body: what is read of it is also written to the path.
package body;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * Reads and writes the whole body at the first source() call, and later calls reuse it; context
 * and taskId are ignored.
 */
public final class FileResponseBody extends ResponseBody {
    private final String path;
    private final boolean overwrite;
    private okio.Buffer read;

    public FileResponseBody(Context context, String taskId, ResponseBody body, String path, boolean overwrite) {
        super(body);
        this.path = path;
        this.overwrite = overwrite;
    }

    @Override
    public BufferedSource source() {
        if (read != null) {
            return read;
        }
        try {
            byte[] bytes = delegate.bytes();
            try (okio.BufferedSink sink = Okio.buffer(overwrite ? Okio.sink(new File(path)) : Okio.appendingSink(new File(path)))) {
                sink.write(bytes);
            }
            read = new okio.Buffer().write(bytes);
            return read;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
