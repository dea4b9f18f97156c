/*
 * Packs one of many small deferred actions into a Runnable, so library and app code can hand work
 * to anything that runs Runnables. Each instance holds an integer kind, a receiver and an argument
 * in final fields, and run() switches on the kind, casts the two objects to the types that branch
 * expects and makes the call. Branches cover trusted web activity, motion, font, Room,
 * WorkManager, authentication, event upload, media playback, DRM, HLS and download callbacks. Some
 * branches chain: kind 13 runs a request and posts a fresh instance of kind 14 or 15 carrying the
 * result or the exception.
 */
package androidx.browser.trusted;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.TransactionExecutor;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;

import async.FlagsHolder;
import async.PendingResult;

import auth.AuthErrorHandler;
import auth.AuthState;

import browserpool.TrustedWebActivityServiceConnectionPool;

import callback.RequestCallback;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.request.internal.i_2;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.ConditionVariable;
import com.bitmovin.media3.common.util.NetworkTypeObserver;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.ExoPlayerImplInternal$PlaybackInfoUpdate;
import com.bitmovin.media3.exoplayer.PlayerMessage;
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;
import com.bitmovin.media3.exoplayer.e_2;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod;
import com.bitmovin.media3.extractor.SeekMap;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.da_2;

import data.Task;

import app.holder.TaggedValue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import payload.EventPayload;

import playback.CompositeTimeline;
import playback.PlaybackSnapshot;
import playback.TimelineHolder;

import sender.EventSender;

import workimpl.ConstraintTrackingWorker;
import workimpl.WorkForegroundRunnable;
import workimpl.WorkerWrapper;

/**
 * Runs one of several deferred actions, chosen by {@link #f}, with {@link #s} as the target
 * and {@link #A} as its argument.
 */
public final class d_2 implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case, including negatives, falls
     * through to the default branch.
     */
    public final int f;
    /**
     * Receiver of the action; its expected type depends entirely on f, and a mismatch only shows
     * up as a ClassCastException inside run().
     */
    public final Object s;
    /**
     * Argument of the action, cast per branch like s; for some kinds it is the receiver instead,
     * as in kinds 17 and 25.
     */
    public final Object A;

    @Override
    public final void run() {
        // Every branch returns or throws, so no branch falls through into the next.
        switch (this.f) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.s, (Uri)this.A);
                return;
            case 1:
                ViewTransition.a((ViewTransition)this.s, (View[])this.A);
                return;
            case 2:
                ((ResourcesCompat.FontCallback)this.s).onFontRetrieved((Typeface)this.A);
                return;
            case 3:
                ((MultiInstanceInvalidationClient)this.s).getInvalidationTracker().notifyObserversByTableNames((String[])this.A);
                return;
            case 4:
                // The finally block keeps the executor's queue moving, because scheduleNext()
                // still runs when the wrapped task throws; otherwise later tasks would never
                // start.
                try {
                    ((Runnable)this.s).run();
                } finally {
                    ((TransactionExecutor)this.A).scheduleNext();
                }
                return;
            case 5:
                WorkerWrapper.a((WorkerWrapper)this.s, (PendingResult)this.A);
                return;
            case 6:
                // getState() is read again for each listener rather than once, so each listener
                // sees the tracker's state at the moment it is notified.
                for (Object listener : (List)this.s) {
                    ((ConstraintListener)listener).onConstraintChanged(((ConstraintTracker)this.A).getState());
                }
                return;
            case 7:
                WorkForegroundRunnable.a((WorkForegroundRunnable)this.s, (SettableFuture)this.A);
                return;
            case 8:
                ConstraintTrackingWorker.a((ConstraintTrackingWorker)this.s, (PendingResult)this.A);
                return;
            case 9: {
                Task task = (Task)((TaggedValue)this.s).value;
                List ids = (List)this.A;
                ((RoomDatabase)task.database).assertNotSuspendingTransaction();
                // Builds one DELETE with one placeholder per id; for three ids the statement ends
                // in "in (?,?,?)" and the ids bind to indices 1, 2 and 3.
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM work_data WHERE id in (");
                StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(")");
                SupportSQLiteStatement statement = ((RoomDatabase)task.database).compileStatement(builder.toString());
                // SQLite bind indices start at 1, so the counter starts there and advances once
                // per id, null or not.
                int index = 1;
                for (String id : (List<String>)ids) {
                    // A null id is bound as SQL NULL rather than as a string.
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, id);
                    }
                    ++index;
                }
                ((RoomDatabase)task.database).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase)task.database).setTransactionSuccessful();
                    return;
                }
                finally {
                    ((RoomDatabase)task.database).endTransaction();
                }
            }
            case 10: {
                Task task2 = (Task)((TaggedValue)this.s).value;
                String id = (String)this.A;
                ((RoomDatabase)task2.database).assertNotSuspendingTransaction();
                // Reuses the pre-compiled shared statement instead of compiling a new one; it must
                // be released again, which the finally block does even when the update throws.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement)task2.sharedStatement).acquire();
                if (id == null) {
                    // Binds the single id at index 1, or NULL when the id is null.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                ((RoomDatabase)task2.database).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase)task2.database).setTransactionSuccessful();
                    return;
                }
                finally {
                    ((RoomDatabase)task2.database).endTransaction();
                    ((SharedSQLiteStatement)task2.sharedStatement).release(statement);
                }
            }
            case 11: {
                EventPayload payload = (EventPayload)this.A;
                HttpsURLConnection connection = null;
                BufferedOutputStream output = null;
                BufferedInputStream input = null;
                // Posts the serialized event and logs the server's response; everything is closed afterwards.
                try {
                    connection = (HttpsURLConnection)new URL(d0_2.g).openConnection();
                    // When preparation of the connection fails, the branch returns at once and the
                    // finally block still closes the connection.
                    if (!EventSender.prepareConnection(connection)) {
                        return;
                    }
                    output = new BufferedOutputStream(connection.getOutputStream());
                    String data = payload.serialize();
                    output.write(data.getBytes());
                    output.flush();
                    Log.d("b", "Sending the event data: ".concat(data));
                    int responseCode = connection.getResponseCode();
                    Log.d("b", "Response code received : " + responseCode);
                    // Any status other than 200 skips reading the body; the response code has
                    // already been logged.
                    if (responseCode != 200) {
                        return;
                    }
                    // Only one read into a 1024-byte buffer is made, so at most that many bytes of
                    // the response are logged.
                    byte[] buffer = new byte[1024];
                    input = new BufferedInputStream(connection.getInputStream());
                    input.read(buffer);
                    Log.d("b", "Response received: ".concat(new String(buffer)));
                } catch (RuntimeException | IOException e) {
                    Log.e("b", "Error in sendData: ", e);
                } finally {
                    EventSender.closeAll(input, output, connection);
                }
                return;
            }
            case 12: {
                AuthErrorHandler handler = (AuthErrorHandler)this.s;
                AuthenticationException error = (AuthenticationException)this.A;
                Activity activity = handler.activity;
                da_2 listener = AuthState.listener;
                // The listener receives the error before the activity is finished.
                listener.q(error);
                activity.finish();
                return;
            }
            case 13: {
                com.auth0.android.request.internal.a_2 request = (com.auth0.android.request.internal.a_2)this.s;
                RequestCallback callback = (RequestCallback)this.A;
                i_2 executor = request.e;
                try {
                    // The request runs on the current thread; its outcome is handed back through
                    // the request's executor as a new instance of kind 14 on success or 15 on
                    // failure.
                    Object result = request.b();
                    executor.b(new d_2(14, callback, result));
                } catch (Auth0Exception e) {
                    // Only Auth0Exception is caught here; other exceptions from the request
                    // propagate out of run().
                    executor.b(new d_2(15, callback, e));
                }
                return;
            }
            case 14:
                ((RequestCallback)this.s).onSuccess(this.A);
                return;
            case 15:
                ((RequestCallback)this.s).onFailure((Auth0Exception)this.A);
                return;
            case 17:
                ((NetworkTypeObserver.Listener)this.A).a(((NetworkTypeObserver)this.s).c());
                return;
            case 18: {
                com.bitmovin.media3.exoplayer.c player = (com.bitmovin.media3.exoplayer.c)this.s;
                ExoPlayerImplInternal$PlaybackInfoUpdate update = (ExoPlayerImplInternal$PlaybackInfoUpdate)this.A;
                long discontinuityPosition = -9223372036854775807L;
                boolean positionDiscontinuity = true;
                int pendingAcks = player.G -= update.c;
                if (update.d) {
                    player.H = update.e;
                    player.I = true;
                }
                if (update.f) {
                    player.J = update.g;
                }
                if (pendingAcks == 0) {
                    Timeline timeline = update.b.timeline;
                    // When the player's current timeline is non-empty and the new one is empty, j0
                    // and k0 are reset to -1 and 0.
                    if (!player.i0.timeline.q() && timeline.q()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.q()) {
                        // A non-empty timeline is split into its child timelines, which must match
                        // player.o one to one; Assertions.g enforces equal sizes before each
                        // holder receives its timeline by index.
                        List timelines = Arrays.asList(((CompositeTimeline)timeline).timelines);
                        Assertions.g(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((TimelineHolder)player.o.get(i)).timeline = (Timeline)timelines.get(i);
                        }
                    }
                    if (player.I) {
                        // No discontinuity is reported when the new snapshot keeps the same period
                        // id and its start position equals the player's current position.
                        if (update.b.periodId.equals(player.i0.periodId) && update.b.startPosition == player.i0.position) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a non-empty timeline and a period id whose a() returns false,
                            // the position is the start position plus the period's t0 looked up in
                            // the timeline; for example, 5000 plus 2000 gives 7000. Otherwise the
                            // start position is used as is.
                            if (!timeline.q() && !update.b.periodId.a()) {
                                PlaybackSnapshot snapshot = update.b;
                                MediaPeriodId periodId = snapshot.periodId;
                                long startPosition = snapshot.startPosition;
                                Object periodUid = periodId.a;
                                Timeline.Period period = player.n;
                                timeline.h(periodUid, period);
                                discontinuityPosition = startPosition + period.t0;
                            } else {
                                discontinuityPosition = update.b.startPosition;
                            }
                        }
                    } else {
                        // Without player.I set, the sentinel position is kept and no discontinuity
                        // is reported.
                        discontinuityPosition = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Clears player.I before C0 is called, so the next update starts without it.
                    player.I = false;
                    player.C0(update.b, 1, player.J, positionDiscontinuity, player.H, discontinuityPosition, -1, false);
                }
                return;
            }
            case 19: {
                PlayerMessage message = (PlayerMessage)this.A;
                try {
                    e_2.e(message);
                    return;
                } catch (ExoPlaybackException e) {
                    com.bitmovin.media3.common.util.Log.d("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e);
                    // Because run() cannot throw checked exceptions, the ExoPlaybackException is
                    // logged and then rethrown wrapped in a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
            case 20:
                ((AudioRendererEventListener.EventDispatcher)this.s).b.j((String)this.A);
                return;
            case 21: {
                AudioTrack audioTrack = (AudioTrack)this.s;
                ConditionVariable releasedCondition = (ConditionVariable)this.A;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The condition is opened in the finally block, so a waiting thread is
                    // released even if flush() or release() throws.
                    releasedCondition.e();
                    // Decrements DefaultAudioSink.i0 while holding the g0 lock; the one call that
                    // brings it to zero shuts down h0 and clears it.
                    synchronized (DefaultAudioSink.g0) {
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown();
                            DefaultAudioSink.h0 = null;
                        }
                    }
                }
                return;
            }
            case 22: {
                com.bitmovin.media3.exoplayer.drm.d_2 reference = (com.bitmovin.media3.exoplayer.drm.d_2)this.s;
                Format format = (Format)this.A;
                DefaultDrmSessionManager manager = reference.f0;
                // Acts only when manager.p is non-zero and reference.A is false; otherwise nothing
                // is acquired and the reference is not added to manager.n.
                if (manager.p != 0 && !reference.A) {
                    Looper looper = manager.t;
                    // Fails fast with NullPointerException if the manager's looper has not been
                    // set.
                    Objects.requireNonNull(looper);
                    reference.s = manager.e(looper, reference.f, format, false);
                    manager.n.add(reference);
                }
                return;
            }
            case 23: {
                OfflineLicenseHelper helper = (OfflineLicenseHelper)this.s;
                FlagsHolder result = (FlagsHolder)this.A;
                // Any Throwable from release() is passed to setFailure, so the result is always
                // completed, either with null or with the error.
                try {
                    helper.b.release();
                    result.setResult(null);
                } catch (Throwable e) {
                    result.setFailure(e);
                }
                return;
            }
            case 24: {
                DefaultHlsPlaylistTracker.MediaPlaylistBundle bundle = (DefaultHlsPlaylistTracker.MediaPlaylistBundle)this.s;
                Uri uri = (Uri)this.A;
                // Clears x0 before calling b(uri), so b sees the cleared value.
                bundle.x0 = false;
                bundle.b(uri);
                return;
            }
            case 25:
                ((DownloadHelper.Callback)this.A).a((DownloadHelper)this.s);
                return;
            case 26: {
                DownloadHelper helper = (DownloadHelper)this.s;
                IOException error = (IOException)this.A;
                // The error is reported through the helper's own callback h, not through a
                // callback passed in with this instance.
                DownloadHelper.Callback callback = helper.h;
                callback.b(helper, error);
                return;
            }
            case 27: {
                DownloadService.DownloadManagerHelper managerHelper = (DownloadService.DownloadManagerHelper)this.s;
                ((DownloadService)this.A).n(managerHelper.s.C0);
                return;
            }
            case 28: {
                ProgressiveMediaPeriod period = (ProgressiveMediaPeriod)this.s;
                SeekMap seekMap = (SeekMap)this.A;
                // The given seek map is kept only when G0 is null; otherwise an unseekable map
                // built with the sentinel duration replaces it.
                period.N0 = period.G0 == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                period.O0 = seekMap.i();
                // The duration counts as unknown only when U0 is false and the seek map returns
                // the sentinel; in that case P0 becomes true and Q0 becomes 7, otherwise Q0
                // becomes 1.
                boolean unknownDuration = !period.U0 && seekMap.i() == -9223372036854775807L;
                period.P0 = unknownDuration;
                period.Q0 = unknownDuration ? 7 : 1;
                // Reports the seek map's f() value, the duration in O0 and the flag in P0 to v0.
                period.v0.C(seekMap.f(), period.O0, period.P0);
                // y() is called only while K0 is false.
                if (!period.K0) {
                    period.y();
                }
                return;
            }
            default: {
                com.bitmovin.media3.exoplayer.source.ads.a_2 adsSource = (com.bitmovin.media3.exoplayer.source.ads.a_2)this.s;
                // The default branch covers every kind without its own case.
                MediaPeriodId periodId = (MediaSource.MediaPeriodId)this.A;
                Objects.requireNonNull(adsSource.b);
                int periodIndex = periodId.b;
                throw new NullPointerException();
            }
        }
    }

    /**
     * Stores the three values unchanged; all casting is deferred to run(), so a wrong type for the
     * chosen kind surfaces only when the action executes.
     */
    public d_2(final int kind, final Object receiver, final Object argument) {
        this.f = kind;
        this.s = receiver;
        this.A = argument;
    }
}
