// Stands in for Glide's DefaultRewinder (outside code under an invented name; Glide keeps it private in its rewinder registry): hands on to the one the served registry builds for data of no registered class, which gives the data back as it is.
package rewind;

import com.bumptech.glide.load.data.DataRewinderRegistry;

public final class DefaultRewinder implements image.data.DataRewinder {
    private final com.bumptech.glide.load.data.DataRewinder<Object> rewinder;

    public DefaultRewinder(Object data) {
        this.rewinder = new DataRewinderRegistry().build(data);
    }

    @Override
    public void cleanup() {
        rewinder.cleanup();
    }

    @Override
    public Object rewindAndGet() {
        try {
            return rewinder.rewindAndGet();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
