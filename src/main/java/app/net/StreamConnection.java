package app.net;

/**
 * A named streaming connection; its name goes into the names of the threads that serve it. Once
 * closed it serves no more.
 */
public final class StreamConnection {
    public final String name;
    /**
     * Volatile so threads serving the connection see a close made on another thread.
     */
    public volatile boolean closed;

    public StreamConnection(String name) {
        this.name = name;
    }

    public void close() {
        closed = true;
    }
}
