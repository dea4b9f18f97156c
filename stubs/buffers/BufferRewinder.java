// Stands in for Glide's ByteBufferRewinder (outside code under an invented name): hands on to the served one, which sets the buffer back to its start.
package buffers;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

public final class BufferRewinder implements image.data.DataRewinder {
    private final ByteBufferRewinder rewinder;

    public BufferRewinder(ByteBuffer buffer, int ignored) {
        this.rewinder = new ByteBufferRewinder(buffer);
    }

    @Override
    public void cleanup() {
        rewinder.cleanup();
    }

    @Override
    public Object rewindAndGet() {
        return rewinder.rewindAndGet();
    }
}
