// Stands in for Play services measurement's dynamite service (play-services-measurement is not in the build); f is its shrunk runtime field.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public measurement.MeasurementRuntime f;
}
