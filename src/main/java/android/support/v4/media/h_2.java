package android.support.v4.media;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t0_2;

import app.measurement.AppMeasurementContext;
import app.measurement.AppMetadataParcel;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceApi;

/**
 * One queued service call, chosen by kind (ThumbnailSurrogate's kinds). Kind 19 asks the
 * measurement service for the app instance id and answers the callback with it; the callback is
 * answered, with null, also when no service is bound or the call fails.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final Object source;
    public final Object payload;
    public final int kind;

    public h_2(Object target, Object source, Object payload, int kind) {
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 19) {
            throw new IllegalArgumentException("No call of kind " + kind);
        }
        MeasurementService client = (MeasurementService) target;
        String appInstanceId = null;
        try {
            MeasurementServiceApi service = client.service;
            if (service == null) {
                client.logger().warning.log("Failed to get app instance id");
                return;
            }
            appInstanceId = service.getAppInstanceId((AppMetadataParcel) source);
        } catch (RemoteException e) {
            client.logger().warning.logWithArg(e, "Failed to get app instance id");
        } finally {
            ((AppMeasurementContext) client.host).eventDispatcher.sendString(appInstanceId, (t0_2) payload);
        }
    }
}
