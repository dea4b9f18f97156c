package app.results;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Told of a pending result's status once it finishes; a Play services status listener. */
public interface StatusListener extends PendingResult.StatusListener {
    void onResult(Status status);

    /**
     * Play services calls onComplete; this forwards it, so implementers write only onResult.
     */
    @Override
    default void onComplete(Status status) {
        onResult(status);
    }
}
