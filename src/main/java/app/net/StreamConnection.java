package app.net;

/**
 * A named streaming connection; its name goes into the names of the threads that serve it.
 */
public final class StreamConnection {
    public final String name;

    public StreamConnection(String name) {
        this.name = name;
    }
}
