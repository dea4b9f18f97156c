/*
 * Calls TaskRunner.run() synchronously with different kind numbers and targets, then reads back
 * what each run left behind. Kind 5 with an InitConfig starts a MeasurementRuntime, kind 12
 * proposes DMA consent through the runtime's frontend, and kind 1 produces an App Set ID into a
 * TaskSource. Results are checked in the runtime's prefs, its logger's error and info lines, the
 * service client's refresh counter and the App Set ID preferences.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import appset.AppSetIdClient;
import appsetid.AppSetIdInfo;

import java.util.Arrays;

import measurement.DmaConsent;
import measurement.InitConfig;
import measurement.MeasurementRuntime;
import measurement.ServiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskSource;

/** TaskRunner's measurement start-up and consent rules, on the measurement runtime's stand-in, and its App Set ID task. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startUpTakesTheManifestsConsentDefaultsAndTheDmaDefault() {
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        // Both manifest defaults are false, so start-up should record consent from the manifest:
        // source -10 with analytics storage denied.
        runtime.config.manifest.put("google_analytics_default_allow_analytics_storage", false);
        runtime.config.manifest.put("google_analytics_default_allow_ad_user_data", false);
        // The runtime's init time of 2000 is later than the 1000 in InitConfig. The first-open
        // time read back afterwards is 2000, so it is taken from the runtime.
        runtime.initTime = 2000L;
        new TaskRunner(5, runtime, new InitConfig(1000L, null)).run();

        assertTrue(runtime.initialized);
        assertEquals(-10, runtime.prefs.getConsent().source);
        assertEquals(Boolean.FALSE, runtime.prefs.getConsent().values.get(measurement.ConsentType.ANALYTICS_STORAGE));
        assertEquals("-10;0-", runtime.frontend.dmaConsent.serialized);
        assertEquals(2000L, runtime.prefs.firstOpenTime.a());
        // The app has no measurement receiver or service, so uploading is refused.
        assertTrue(runtime.logger.error.lines.contains("Uploading is not possible. App measurement disabled"));
        // The init flag in prefs is set even though uploading was refused.
        assertTrue(runtime.prefs.initFlag.get());
    }

    @Test
    public void dmaConsentFromALowerPrecedenceSourceIsIgnored() {
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        runtime.prefs.initialize();
        // A service client is attached so the consent refreshes can be counted.
        runtime.serviceClient = new ServiceClient(runtime);

        // Source 30 is stored first. The later proposal from source 40 is rejected as lower
        // precedence, so in this ordering a larger source number ranks lower.
        new TaskRunner(12, runtime.frontend, new DmaConsent(true, 30, null, null)).run();
        new TaskRunner(12, runtime.frontend, new DmaConsent(false, 40, null, null)).run();
        assertEquals("30;1-", runtime.prefs.getDmaConsent().serialized);
        assertEquals(Arrays.asList("Lower precedence consent source ignored, proposed source: 40"), runtime.logger.info.lines);

        // An equal source replaces the stored consent; each change refreshes the service's consent.
        new TaskRunner(12, runtime.frontend, new DmaConsent(false, 30, null, null)).run();
        assertEquals("30;0-", runtime.prefs.getDmaConsent().serialized);
        // Two refreshes: one for the first stored consent and one for the equal-source
        // replacement; the rejected proposal adds none.
        assertEquals(2, runtime.serviceClient.consentRefreshes);
    }

    @Test
    public void appSetIdIsGeneratedOnceAndKeptWhileUsed() {
        TaskSource first = new TaskSource();
        // Two separate clients on the same context share the stored preference, so the second run
        // returns the id the first run saved instead of generating a new one.
        new TaskRunner(1, first, new AppSetIdClient(context)).run();
        TaskSource second = new TaskSource();
        new TaskRunner(1, second, new AppSetIdClient(context)).run();

        String id = ((AppSetIdInfo) first.task.getResult()).id;
        assertNotNull(id);
        assertEquals(id, ((AppSetIdInfo) second.task.getResult()).id);
        assertEquals(1, ((AppSetIdInfo) second.task.getResult()).scope);
        // The id is also read straight from the client's preferences under key app_set_id.
        assertEquals(id, AppSetIdClient.getPreferences(context).getString("app_set_id", null));
    }
}
