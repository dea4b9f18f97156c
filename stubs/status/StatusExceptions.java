// Stands in for Play services' ApiExceptionUtil (outside code under an invented name): hands on to the served ApiException.
package status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusExceptions {
    private StatusExceptions() {}

    public static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
