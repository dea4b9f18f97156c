package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.measurement.EventParcel;
import app.measurement.MeasurementService;
import app.measurement.UserAttributeParcel;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.MeasurementServiceBinder;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * README example: MainApplication's measurement client under Robolectric, with the measurement
 * service's stand-in offered where the Play services app's service would be bound. Logs an event,
 * sets a user property, asks for the app instance id and the enabled flag, and prints what the
 * service kept and what each callback got.
 */
public final class MeasurementExample {

    /**
     * Runs Client through JUnit under Robolectric; exit code 0 on success, 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Client.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Client {
        @Test
        public void run() {
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            MeasurementServiceBinder service = new MeasurementServiceBinder("stand-in-instance-id");
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(MeasurementService.SERVICE_ACTION).setPackage(MeasurementService.SERVICE_PACKAGE),
                    new ComponentName(MeasurementService.SERVICE_PACKAGE, "MeasurementService"), service);
            AppMeasurementDynamiteService measurement = app.getMeasurement();
            // Registered before logEvent, so the listener hears the event.
            measurement.registerOnMeasurementEventListener((timestamp, origin, name, params) ->
                    System.out.println("listener heard " + name + " " + params));

            Bundle params = new Bundle();
            params.putString("video", "intro");
            measurement.logEvent("app", "video_start", params, System.currentTimeMillis());
            measurement.setUserProperty("app", "plan", "free", System.currentTimeMillis());
            measurement.getAppInstanceId(answer -> System.out.println("getAppInstanceId answers " + answer.get("r")));
            measurement.isDataCollectionEnabled(answer -> System.out.println("isDataCollectionEnabled answers " + answer.get("r")));
            // The calls and their callbacks are queued on the main looper. Without this idle, the
            // service lists are empty and no answer prints.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("service got transactions " + service.codes + " for " + service.lastMetadata.packageName);
            for (EventParcel event : service.events) {
                // keySet() makes the Bundle unparcel its contents, so toString prints the entries
                // rather than only the parcel size.
                event.params.keySet();
                System.out.println("service kept event " + event.name + " " + event.params + " from " + event.origin);
            }
            for (UserAttributeParcel property : service.userProperties.values()) {
                System.out.println("service kept user property " + property.name + " = " + property.getValue());
            }
            MeasurementService connection = measurement.f.measurementService();
            System.out.println("connected: " + connection.isConnected());
            // Advances the clock by IDLE_MILLIS. The printed seconds use integer division, so 1500
            // ms shows as 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MeasurementService.IDLE_MILLIS));
            System.out.println("connected after " + MeasurementService.IDLE_MILLIS / 1000 + " s idle: " + connection.isConnected());
        }
    }
}
