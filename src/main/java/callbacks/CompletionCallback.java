package callbacks;

/** Called once a task is over, however it ended. */
public interface CompletionCallback {
    /**
     * No outcome is passed; callers that need it keep it themselves.
     */
    void done();
}
