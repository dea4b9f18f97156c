/*
 * Adapts the EventCallback interface to a remote listener, forwarding each event's timestamp,
 * origin, name and bundle unchanged. A RemoteException from the listener is caught and logged as a
 * warning through the service's measurement context rather than propagated.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements EventCallback {
    public final com.google.android.gms.internal.measurement.w0_2 listener;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementEventListener(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.w0_2 listener) {
        this.listener = listener;
        this.service = service;
    }

    @Override // app.measurement.EventCallback
    public final void onEvent(long timestamp, String origin, String name, Bundle bundle) {
        try {
            this.listener.B2(timestamp, origin, name, bundle);
        } catch (RemoteException e) {
            AppMeasurementContext appMeasurementContext = this.service.f;
            // With no context there is no logger, so the failure is dropped silently.
            if (appMeasurementContext != null) {
                MeasurementLogger logger = appMeasurementContext.logger;
                AppMeasurementContext.ensureCreated(logger);
                logger.warning.logWithArg(e, "Event listener threw exception");
            }
        }
    }
}
