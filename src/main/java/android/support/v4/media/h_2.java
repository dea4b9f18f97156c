package android.support.v4.media;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t0_2;

import app.measurement.AppMeasurementContext;
import app.measurement.AppMetadataParcel;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceApi;

/**
 * ThumbnailSurrogate under the name the measurement callers post it by. Kind 19 for the app's own
 * measurement service (app.measurement) asks that service for the app instance id and answers the
 * callback with it; the callback is answered, with null, also when no service is bound or the call
 * fails. Every other task runs as ThumbnailSurrogate's kind.
 */
public final class h_2 extends ThumbnailSurrogate {
    public h_2(Object target, Object source, Object payload, int taskKind) {
        super(target, source, payload, taskKind);
    }

    @Override
    public void run() {
        // Only kind 19 with a MeasurementService target is handled here; kind 19 on any other
        // target runs as the base class does.
        if (taskKind != 19 || !(target instanceof MeasurementService)) {
            super.run();
            return;
        }
        MeasurementService client = (MeasurementService) target;
        // Stays null unless the service answers, so every failure path answers the callback with
        // null.
        String appInstanceId = null;
        try {
            MeasurementServiceApi service = client.service;
            if (service == null) {
                client.logger().warning.log("Failed to get app instance id");
                // The return still runs the finally block, so the callback is answered with null.
                return;
            }
            appInstanceId = service.getAppInstanceId((AppMetadataParcel) source);
        } catch (RemoteException e) {
            // A failed call is logged, not rethrown; the callback still gets null.
            client.logger().warning.logWithArg(e, "Failed to get app instance id");
        } finally {
            ((AppMeasurementContext) client.host).eventDispatcher.sendString(appInstanceId, (t0_2) payload);
        }
    }
}
