/*
 * Runs three kinds of task synchronously with run() and checks what each leaves behind. h_2 tasks
 * of kind 19 and 20 ask a ServiceClient for the app instance id and send default event parameters
 * to it. ThumbnailSurrogate tasks of kind 13 and 16 act on a ServiceImpl that is backed by an
 * EngineDatabase. A third ThumbnailSurrogate loads AdPreferences from the "admob" shared
 * preferences. Each test builds its own collaborators, so no state passes between tests except the
 * shared AppMetadata value.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import adsettings.AdPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import measurement.AppMetadata;
import measurement.EngineDatabase;
import measurement.EventInfo;
import measurement.EventParams;
import measurement.MeasurementEngine;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceApi;
import measurement.ServiceClient;
import measurement.ServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ThumbnailSurrogate's measurement tasks (posted as h_2 by the measurement client) and its ad preferences load. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailSurrogateTest {

    /**
     * The first two tests share this metadata; "app.pkg" is the package name the fake service
     * records for getAppInstanceId.
     */
    private final AppMetadata metadata = new AppMetadata("app.pkg", "1:123:android:abc");

    @Test
    public void appInstanceIdAndDefaultParametersGoToTheBoundServiceUnderConsent() {
        // calls holds what the fake service receives, in order; answers holds every value the kind
        // 19 callback gets, including nulls.
        List<String> calls = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        ServiceClient client = new ServiceClient();
        // The callback reads the "r" key of the result bundle, and Bundle.getString gives null for
        // a missing key, so a run that gets no id still adds an entry.
        com.google.android.gms.internal.measurement.t0_2 answer = result -> answers.add(result.getString("r"));

        // Unbound: both tasks only log, and the callback still gets an answer.
        new h_2(client, metadata, answer, 19).run();
        new h_2(client, metadata, new Bundle(), 20).run();
        // Each unbound task adds exactly one error line, in the order the two tasks ran.
        assertEquals(Arrays.asList("Failed to get app instance id", "Failed to send default event parameters to service"), client.logger().error.lines);

        // Assigning a fake service lets the next two tasks reach it; setCurrentScreen is only
        // there to satisfy the interface.
        client.service = new MeasurementServiceApi() {
            @Override
            public String getAppInstanceId(AppMetadata m) {
                calls.add("getAppInstanceId " + m.packageName);
                return "instance-1";
            }

            @Override
            public void setDefaultEventParameters(Bundle parameters, AppMetadata m) {
                calls.add("setDefaultEventParameters " + parameters.getString("currency"));
            }

            @Override
            public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) {
            }
        };
        new h_2(client, metadata, answer, 19).run();
        Bundle parameters = new Bundle();
        parameters.putString("currency", "EUR");
        new h_2(client, metadata, parameters, 20).run();
        assertEquals(Arrays.asList("getAppInstanceId app.pkg", "setDefaultEventParameters EUR"), calls);
        // The id the service returned is expected to be kept in the preferences, and idleResets is
        // expected to read 1 after the two bound runs.
        assertEquals("instance-1", client.preferences().appInstanceId.get());
        assertEquals(1, client.idleResets);

        // Analytics storage denied: the ids are cleared and the service is not asked.
        client.preferences().consent().analyticsStorage = false;
        new h_2(client, metadata, answer, 19).run();
        assertNull(client.preferences().appInstanceId.get());
        assertNull(client.identity().appInstanceId);
        // calls stays at 2, which shows that the consent-denied run made no third service call.
        assertEquals(2, calls.size());
        // Three kind 19 runs give three answers: null while unbound, the service's id, then null
        // under denied consent.
        assertEquals(Arrays.asList(null, "instance-1", null), answers);
    }

    @Test
    public void serviceStoresDefaultParametersAndRenamesReferrerCampaigns() {
        Context context = RuntimeEnvironment.getApplication();
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        MeasurementEngine engine = new MeasurementEngine(context, runtime);
        EngineDatabase database = new EngineDatabase(engine);
        engine.database = database;
        ServiceImpl service = new ServiceImpl(engine);

        Bundle parameters = new Bundle();
        parameters.putString("currency", "EUR");
        // The same kind 13 task runs twice with one bundle and one app id, and it must leave a
        // single default_event_params row, so a repeated store replaces the row instead of adding
        // one.
        new ThumbnailSurrogate(parameters, service, "1:123:android:abc", 13).run();
        new ThumbnailSurrogate(parameters, service, "1:123:android:abc", 13).run();
        try (Cursor rows = database.openDatabase().rawQuery("SELECT app_id FROM default_event_params", null)) {
            assertEquals(1, rows.getCount());
        }

        Bundle campaign = new Bundle();
        // A "_cmp" event whose "_cis" is "referrer API" is expected to be renamed "_cmpx" and keep
        // its timestamp of 5; the same event without "_cis" keeps its name.
        campaign.putString("_cis", "referrer API");
        new ThumbnailSurrogate(service, new EventInfo("_cmp", new EventParams(campaign), "app", 5L), metadata, 16).run();
        new ThumbnailSurrogate(service, new EventInfo("_cmp", new EventParams(new Bundle()), "app", 6L), metadata, 16).run();
        assertEquals("_cmpx", service.processed.get(0).name);
        assertEquals(5L, service.processed.get(0).timestampMillis);
        assertEquals("_cmp", service.processed.get(1).name);
    }

    @Test
    public void adPreferencesLoadFromTheAdmobFileKeepingDefaultsForMissingKeys() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes the values synchronously, so the load sees them;
        // "native_advanced_settings" is deliberately not JSON.
        context.getSharedPreferences("admob", 0).edit()
                .putBoolean("use_https", true)
                .putString("app_settings_json", "{\"a\":1}")
                .putString("native_advanced_settings", "not json")
                .commit();
        AdPreferences preferences = new AdPreferences();
        new ThumbnailSurrogate(preferences, context).run();
        assertTrue(preferences.useHttps);
        // The app settings string is expected back exactly as it was stored.
        assertEquals("{\"a\":1}", preferences.appSettings.e);
        // versionCode and gadIdless were never written, so they keep -1 and false.
        assertEquals(-1, preferences.versionCode);
        assertFalse(preferences.gadIdless);
        // Unparsable settings keep the previous object.
        assertEquals(0, preferences.nativeAdvancedSettings.length());
        // loads counts one load for the single run.
        assertEquals(1, preferences.loads);
    }
}
