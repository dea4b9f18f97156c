/*
 * Completes a CompletionSource from a Status delivered to onResult. The BasePendingResult is
 * wrapped in an AwaitableResult at construction. On success, its outcome is awaited with a
 * zero-millisecond timeout and the ConverterGroup variant decides what happens next; a failed
 * status becomes an exception built by MapRendererInitializer.toApiException.
 */
package app.signin;

import app.converters.ConverterGroup;
import app.maps.bridge.MapRendererInitializer;
import app.results.AwaitableResult;
import app.results.Outcome;
import app.results.StatusListener;
import app.tasks.CompletionSource;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.horcrux.svg.g1_2;

import java.util.concurrent.TimeUnit;

public final class StatusResultCallback implements StatusListener {
    public final AwaitableResult result;
    public final CompletionSource callback;
    public final ResultConverter request;

    public StatusResultCallback(BasePendingResult result, CompletionSource callback, ConverterGroup request) {
        this.result = new AwaitableResult(result);
        this.callback = callback;
        // Stored as a ResultConverter, but onResult casts it back to ConverterGroup, which the
        // constructor's parameter type guarantees.
        this.request = request;
    }

    @Override
    public final void onResult(Status status) {
        // A successful status reads the pending outcome; any other status fails the callback with an
        // exception built from that status.
        if (status.isSuccess()) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The outcome is fetched before the variant is checked, so every successful status
            // reaches await.
            final Outcome response = this.result.await(0L, unit);

            switch (((ConverterGroup) request).variant) {
                case 18:
                    g1_2.p(response);
                    throw null;
                default:
                    // Every variant except 18 completes the callback with a null result,
                    // discarding the awaited outcome.
                    callback.setResult(null);
            }
        } else {
            callback.setException(MapRendererInitializer.toApiException(status));
        }
    }
}
