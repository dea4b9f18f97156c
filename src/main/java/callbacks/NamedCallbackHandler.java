package callbacks;

/** Handles a task by name and calls its completion when done. */
public interface NamedCallbackHandler {
    /**
     * The completion should be called once the work for the name ends.
     */
    void handle(String name, CompletionCallback completion);
}
