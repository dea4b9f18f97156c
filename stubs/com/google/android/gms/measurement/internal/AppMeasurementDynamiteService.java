// Stands in for Play services' measurement dynamite service: the app's calls into the measurement client, each run as a task on the client's worker thread.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.w0_2;

import app.measurement.AppMeasurementContext;
import app.measurement.AppMeasurementEventListener;
import app.measurement.AppMeasurementTask;
import app.measurement.EventParcel;
import app.measurement.UserAttributeParcel;

public final class AppMeasurementDynamiteService {
    public AppMeasurementContext f;

    public AppMeasurementDynamiteService(AppMeasurementContext context) {
        this.f = context;
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        f.handler().post(() -> f.measurementService().logEvent(new EventParcel(name, params, origin, timestamp)));
    }

    public void setUserProperty(String origin, String name, Object value, long timestamp) {
        f.handler().post(() -> f.measurementService().setUserProperty(new UserAttributeParcel(name, origin, timestamp, value)));
    }

    public void getAppInstanceId(t0_2 callback) {
        f.handler().post(new AppMeasurementTask(this, callback, 0));
    }

    public void isDataCollectionEnabled(t0_2 callback) {
        f.handler().post(new AppMeasurementTask(this, callback, 1));
    }

    public void registerOnMeasurementEventListener(w0_2 listener) {
        f.eventCallbacks.add(new AppMeasurementEventListener(this, listener));
    }
}
