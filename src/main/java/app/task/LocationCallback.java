package app.task;

/**
 * A call run with the connected client and the task's completion source (Play services' remote
 * call, as TaggedDelegate's Cast roles implement it).
 */
public interface LocationCallback {
    /**
     * Both arguments are untyped; implementations cast them to the client and the source.
     */
    void handleWith(Object client, Object source);
}
