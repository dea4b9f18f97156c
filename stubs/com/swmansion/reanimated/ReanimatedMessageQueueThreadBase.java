// Stands in for Reanimated's message queue thread base (outside code): an exception on its queue thread is rethrown there, wrapped in a RuntimeException.
package com.swmansion.reanimated;

public abstract class ReanimatedMessageQueueThreadBase {
    /** The queue thread's exception handler. */
    public static void a(Exception exception) {
        throw new RuntimeException(exception);
    }
}
