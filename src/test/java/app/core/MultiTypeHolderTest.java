/*
 * Covers three roles of MultiTypeHolder and the types around it. A measurement script built from
 * command calls runs in a Holder scope, checking results, scoping and error messages. An
 * installation record is written to a per-app JSON file and read back by a fresh instance. A
 * review request and the review dialog launch are driven against an Activity, with the dialog's
 * result receiver completing the launch task.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import appinfo.AppHandle;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;

import events.Holder;

import installations.InstallationData;
import installations.RegistrationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import review.ReviewData;
import review.ReviewManager;

import tasks.Task;

/** MultiTypeHolder's roles: the measurement script evaluator, the persisted installation and the in-app review flow. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {

    /**
     * Pairs a command name with its arguments in the q_2 form that evaluate and evaluateStatements
     * take.
     */
    private static q_2 call(String name, n_2... args) {
        return new q_2(name, Arrays.asList(args));
    }

    /**
     * A GET command on one name, used to read a variable.
     */
    private static q_2 get(String name) {
        return call("GET", new p(name));
    }

    @Test
    public void evaluatorRunsStatementsInAHolderScope() {
        // Kind 8 is the measurement script runtime; its extra is a child scope of the root.
        Holder scope = (Holder) new Holder(8).extra;
        // The script declares i and sum, loops while i < 4 adding i to sum, declares k constant at
        // 36 and then assigns it 1, defines add over a and b, and returns add(sum, k); the loop
        // adds 0, 1, 2 and 3, so sum ends at 6 and i at 4.
        n_2 result = scope.evaluateStatements(new e_2(Arrays.<n_2>asList(
                call("VAR", new p("i"), new p("sum")),
                call("ASSIGN", new p("i"), new g_2(0.0)),
                call("ASSIGN", new p("sum"), new g_2(0.0)),
                // while (i < 4) { sum = sum + i; } with i = i + 1 after each pass
                call("WHILE", call("LESS_THAN", get("i"), new g_2(4.0)),
                        call("ASSIGN", new p("i"), call("ADD", get("i"), new g_2(1.0))),
                        n_2.F1,
                        new e_2(Arrays.<n_2>asList(call("ASSIGN", new p("sum"), call("ADD", get("sum"), get("i")))))),
                call("CONST", new p("k"), new g_2(36.0)),
                call("ASSIGN", new p("k"), new g_2(1.0)),
                call("DEFINE_FUNCTION", new p("add"), new e_2(Arrays.<n_2>asList(new p("a"), new p("b"))),
                        call("RETURN", call("ADD", get("a"), get("b")))),
                call("RETURN", call("add", get("sum"), get("k"))))));
        // 42 = 6 + 36 shows the ASSIGN to the constant k raised no error and left it at 36.
        assertEquals(new g_2(42.0), ((com.google.android.gms.internal.measurement.h_2) result).value);
        // The declared names stay in this scope; the runtime's counter comes from the parent.
        assertEquals(new g_2(4.0), scope.lookupVariable("i"));
        assertEquals(new g_2(0.0), scope.evaluate(get("runtime.counter")));

        // ADD with a text operand joins instead of summing, TYPEOF reports string for text, EQUALS
        // converts across types while IDENTITY_EQUALS does not, and BITWISE_NOT of 0 gives -1.
        assertEquals(new p("a1"), scope.evaluate(call("ADD", new p("a"), new g_2(1.0))));
        assertEquals(new p("string"), scope.evaluate(call("TYPEOF", new p("x"))));
        assertEquals(new f_2(true), scope.evaluate(call("EQUALS", new p("4"), new g_2(4.0))));
        assertEquals(new f_2(false), scope.evaluate(call("IDENTITY_EQUALS", new p("4"), new g_2(4.0))));
        assertEquals(new g_2(-1.0), scope.evaluate(call("BITWISE_NOT", new g_2(0.0))));
    }

    @Test
    public void evaluatorRejectsUnknownCommandsAndBadArguments() {
        Holder scope = (Holder) new Holder(8).extra;
        // Errors are IllegalArgumentException with fixed messages: an unknown command, an ASSIGN
        // to a name never declared, and an arity mismatch giving the required and found counts.
        assertEquals("Command not found: nope",
                assertThrows(IllegalArgumentException.class, () -> scope.evaluate(call("nope"))).getMessage());
        assertEquals("Attempting to assign undefined value y",
                assertThrows(IllegalArgumentException.class, () -> scope.evaluate(call("ASSIGN", new p("y"), new g_2(1.0)))).getMessage());
        assertEquals("ADD operation requires 2 parameters found 1",
                assertThrows(IllegalArgumentException.class, () -> scope.evaluate(call("ADD", new g_2(1.0)))).getMessage());
        // CONST takes name and value pairs, so a trailing name with no value is refused.
        assertThrows(IllegalArgumentException.class, () -> scope.evaluate(call("CONST", new p("a"), new g_2(1.0), new p("b"))));
    }

    @Test
    public void installationIsPersistedToItsFileAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        AppHandle app = new AppHandle(context, "[DEFAULT]", "1:123:android:abc");
        // One holder writes the record and a new one reads it, so the data comes from the file
        // rather than from memory.
        new MultiTypeHolder(app, 0).persistInstallation(
                new InstallationData("fid-1", RegistrationStatus.REGISTERED, "auth", "refresh", 100L, 3600L, null));

        MultiTypeHolder reader = new MultiTypeHolder(app, 0);
        // The file sits in the app files directory and is named from the app name and app id
        // joined by a plus.
        assertEquals(new File(context.getFilesDir(), "PersistedInstallation.[DEFAULT]+1:123:android:abc.json"), reader.getInstallationFile());
        InstallationData read = reader.readInstallation();
        assertEquals("fid-1", read.fid);
        assertEquals(RegistrationStatus.REGISTERED, read.status);
        assertEquals("auth", read.authToken);
        assertEquals("refresh", read.refreshToken);
        assertEquals(100L, read.tokenCreationEpochInSecs);
        assertEquals(3600L, read.expiresInSecs);
        // Every field written comes back unchanged, and the absent error reads as null.
        assertNull(read.fisError);

        // No file reads as an installation still to be migrated.
        InstallationData none = new MultiTypeHolder(new AppHandle(context, "other", "2:1:android:x"), 0).readInstallation();
        assertNull(none.fid);
        assertEquals(RegistrationStatus.ATTEMPT_MIGRATION, none.status);
    }

    @Test
    public void reviewFlowFailsWithoutThePlayStoreAndLaunchesTheDialogOtherwise() {
        // The request finishes at once, failed with a ReviewException, instead of staying pending.
        Task request = new MultiTypeHolder(new ReviewManager("app.pkg", null)).requestInAppReview();
        assertTrue(request.isComplete());
        assertTrue(request.getException() instanceof ReviewException);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTypeHolder flow = new MultiTypeHolder(new ReviewManager("app.pkg", null));
        // With the second ReviewData argument true and no PendingIntent, the launch succeeds at
        // once; the next started activity checked below carries the confirmation, so this launch
        // started none.
        assertTrue(flow.launchReviewDialog(activity, new ReviewData(null, true)).isSuccessful());

        PendingIntent confirmation = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Otherwise the PendingIntent and a result receiver travel as extras of an intent for
        // PlayCoreDialogWrapperActivity, and the task stays pending.
        Task shown = flow.launchReviewDialog(activity, new ReviewData(confirmation, false));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(confirmation, started.getParcelableExtra("confirmation_intent"));
        assertFalse(shown.isComplete());
        // The dialog's result completes the task.
        ((ResultReceiver) started.getParcelableExtra("result_receiver")).send(0, null);
        // Idling the main looper runs any work the send posted before the task is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown.isSuccessful());
    }
}
