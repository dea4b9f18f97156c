/*
 * Runs one of two measurement jobs on the service's context, chosen by taskId. Id 0 checks the
 * measurement service's thread and state, then enqueues a request built with false together with
 * the callback. Any other id hands the callback to the event dispatcher along with the context's
 * enabled flag.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
    public final int taskId;
    public final com.google.android.gms.internal.measurement.t0_2 callback;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.t0_2 callback, int taskId) {
        this.taskId = taskId;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        boolean enabled;
        int taskId = this.taskId;
        com.google.android.gms.internal.measurement.t0_2 callback = this.callback;
        AppMeasurementDynamiteService service = this.service;
        switch (taskId) {
            case 0:
                MeasurementService measurementService = service.f.measurementService();
                measurementService.verifyThread();
                measurementService.verifyState();
                measurementService.enqueue(new android.support.v4.media.h_2(measurementService, measurementService.buildRequest(false), callback, 19));
                return;
            default:
                EventDispatcher eventDispatcher = service.f.eventDispatcher;
                AppMeasurementContext.ensureInitialized(eventDispatcher);
                Boolean bool = service.f.enabledFlag;
                // A null flag counts as disabled, so dispatch receives true only when the flag is
                // set and explicitly true.
                if (bool != null && bool.booleanValue()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                eventDispatcher.dispatch(callback, enabled);
                return;
        }
    }
}
