/*
 * Robolectric's ActivityManager shadow feeds a hand-built process list to
 * Registry.getSameUidProcesses, so the test decides which uids, names and importances it sees.
 * ProcessDetails fields are read back as lists, so one assertEquals checks name, pid, importance
 * and the default flag together. The other tests call Registry's static members directly with
 * fixed inputs and compare the results or the exception raised.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import com.google.android.gms.internal.pal.bh_2;
import com.google.android.gms.internal.pal.g_2;
import com.google.android.gms.internal.pal.k4_2;
import com.google.android.gms.internal.pal.u3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import report.ProcessDetails;

import tasks.TaskSource;

/** Registry's roles that work alone: process entries, a task's result passed on, the ChaCha20Poly1305 parameters refused from another key's template. */
@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

    /**
     * Sets uid and importance after construction because the three-argument constructor takes only
     * the name, the pid and the package list.
     */
    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int uid, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        info.importance = importance;
        return info;
    }

    @Test
    public void runningProcessesOfTheAppsUidBecomeEntriesWithItsOwnProcessAsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        String own = app.getApplicationInfo().processName;
        ActivityManager activities = app.getSystemService(ActivityManager.class);
        // Three processes: the app's main process, another app's process under a different uid,
        // and a second process of this app with a colon suffix.
        shadowOf(activities).setProcesses(Arrays.asList(
                process(own, 100, uid, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process("com.other.app", 200, uid + 1, 100),
                process(own + ":player", 300, uid, ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE)));

        List<?> entries = Registry.getSameUidProcesses(app);

        // Only the two processes with the app's uid remain; the uid + 1 entry is filtered out, and
        // the input order is kept.
        assertEquals(2, entries.size());
        ProcessDetails main = (ProcessDetails) entries.get(0);
        ProcessDetails player = (ProcessDetails) entries.get(1);
        // IMPORTANCE_FOREGROUND is 100, so importance is carried over unchanged; defaultProcess is
        // true for the process named exactly as the application's processName.
        assertEquals(Arrays.asList(own, 100, 100, true), Arrays.asList(main.processName, main.pid, main.importance, main.defaultProcess));
        // IMPORTANCE_SERVICE is 300, and the ':player' name differs from the app's process name,
        // so this entry is not the default.
        assertEquals(Arrays.asList(own + ":player", 300, 300, false), Arrays.asList(player.processName, player.pid, player.importance, player.defaultProcess));

        // a process of the uid without a name stops the listing
        shadowOf(activities).setProcesses(Arrays.asList(process(null, 400, uid, 100)));
        assertThrows(NullPointerException.class, () -> Registry.getSameUidProcesses(app));
    }

    @Test
    public void aBuiltEntryIsNeverTheDefaultAndItsMaskZeroesPidAndImportance() {
        // The last argument is a mask of fields to zero, as the three cases show: 0 keeps all, 2
        // clears pid, and 6, which is 2 plus 4, clears pid and importance.
        ProcessDetails kept = (ProcessDetails) Registry.createProcessDetails("app:sync", 42, 125, 0);
        ProcessDetails zeroed = (ProcessDetails) Registry.createProcessDetails("app:sync", 42, 125, 6);
        ProcessDetails pidOnly = (ProcessDetails) Registry.createProcessDetails("app:sync", 42, 125, 2);

        assertEquals(Arrays.asList("app:sync", 42, 125, false), Arrays.asList(kept.processName, kept.pid, kept.importance, kept.defaultProcess));
        assertEquals(Arrays.asList(0, 0), Arrays.asList(zeroed.pid, zeroed.importance));
        assertEquals(Arrays.asList(0, 125), Arrays.asList(pidOnly.pid, pidOnly.importance));
        // the builder refuses an entry with a missing property
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> new Holder(17).buildProcessEntry());
        // All four properties are named because the builder was given none of them.
        assertEquals("Missing required properties: processName pid importance defaultProcess", missing.getMessage());
    }

    @Test
    public void aTasksResultIsPassedOnAndNoAuthenticationIsRetried() {
        TaskSource<String> source = new TaskSource<>();
        source.setResult("config");

        // The task's source was completed beforehand, so its result is already there when then
        // reads it.
        assertEquals("config", Registry.primary.then(source.task));
        // A null answer to the 401 response means authenticate produces no new request to retry
        // with.
        assertNull(Registry.primary.authenticate(new http.Route(), new http.Response(401)));
        // getInstance hands out the same shared instance on every call.
        assertSame(Registry.getInstance(), Registry.getInstance());
    }

    @Test
    public void chaChaParametersComeFromTheirTemplateAndOtherTemplatesAreRefused() throws Exception {
        // The type URL of ChaCha20Poly1305 keys; the AES-GCM URL below belongs to a different key
        // type.
        String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

        assertTrue(Registry.primary.e(new g_2(new u3_2(typeUrl, new byte[0], k4_2.RAW))) instanceof bh_2);

        assertThrows(IllegalArgumentException.class,
                () -> Registry.primary.e(new g_2(new u3_2("type.googleapis.com/google.crypto.tink.AesGcmKey", new byte[0], k4_2.TINK))));
        GeneralSecurityException malformed = assertThrows(GeneralSecurityException.class,
                () -> Registry.primary.e(new g_2(new u3_2(typeUrl, new byte[] {0}, k4_2.TINK))));
        assertTrue(malformed.getMessage().startsWith("Parsing ChaCha20Poly1305Parameters failed"));
    }
}
