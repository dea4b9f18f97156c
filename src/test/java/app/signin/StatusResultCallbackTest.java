/*
 * Checks that StatusResultCallback, registered as a status listener on a pending Play services
 * result, completes a CompletionSource's task once the status arrives. A success status makes the
 * task successful with a null result. A failed status fails the task with an ApiException that
 * carries the same status code.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.converters.ConverterGroup;
import app.tasks.CompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Play services' status-to-task bridge: a pending result's status finishes the task. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StatusResultCallbackTest {

    /** A pending status of a Play services call. */
    private static final class PendingStatus extends BasePendingResult<Status> {
        PendingStatus() {
            // The base class needs a Looper to deliver results; the main looper is used, which
            // Robolectric runs on the test thread.
            super(Looper.getMainLooper());
        }

        @Override
        protected Status createFailedResult(Status status) {
            // Returns the given status unchanged, so a failed result still carries the code it was
            // created with.
            return status;
        }
    }

    private static Task<Object> taskOf(PendingStatus pending) {
        CompletionSource source = new CompletionSource();
        // The listener is added before setResult is called, so it fires when the status is set and
        // completes the source's task. ConverterGroup(0) is the converter argument, and the test
        // expects a null result on success.
        pending.addStatusListener(new StatusResultCallback(pending, source, new ConverterGroup(0)));
        return source.getTask();
    }

    @Test
    public void aSuccessfulStatusFinishesTheTaskAndAFailedOneFailsIt() {
        PendingStatus succeeding = new PendingStatus();
        Task<Object> done = taskOf(succeeding);
        succeeding.setResult(Status.RESULT_SUCCESS);
        assertTrue(done.isSuccessful());
        assertNull(done.getResult());

        PendingStatus failing = new PendingStatus();
        Task<Object> failed = taskOf(failing);
        failing.setResult(new Status(CommonStatusCodes.NETWORK_ERROR));
        assertTrue(failed.isComplete());
        // The cast requires the task's exception to be an ApiException; its status code must equal
        // the NETWORK_ERROR that was set.
        assertEquals(CommonStatusCodes.NETWORK_ERROR, ((ApiException) failed.getException()).getStatusCode());
    }
}
