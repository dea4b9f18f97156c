package callbacks;

import com.google.android.gms.tasks.Continuation;

/**
 * The continuation of a location listener's removal: no value once the listener is unregistered;
 * a failed unregistration fails the removal too.
 */
public final class FailureCallbacks {
    public static final Continuation<Boolean, Void> CONTINUATION = task -> {
        if (!task.isSuccessful()) {
            // Rethrowing fails the continued task with the same exception.
            throw task.getException();
        }
        return null;
    };

    private FailureCallbacks() {
    }
}
