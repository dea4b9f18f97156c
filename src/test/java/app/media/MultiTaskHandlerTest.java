/*
 * MultiTaskHandler's integer picks the job each call does, and each test builds a handler with the
 * integer its call needs. The calls read the event store from an in-memory SQLite database, join
 * blob rows, map empty cursors and a lock failure, rebuild media3 ratings, track groups and cues
 * from Bundles, rank codecs, build cache keys, read a named file record from JSON and map an App
 * Check token task. The same apply or fromBundle call gives a different kind of result under
 * another integer, so the integer, not the method, must match the job.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import checks.TokenResult;

import com.bitmovin.media3.common.Rating;
import com.bitmovin.media3.common.StarRating;
import com.bitmovin.media3.common.ThumbRating;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.codec.CodecRankComparator;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import results.PendingResultImpl;
import runtime.ContextRecord;
import tokens.AccessToken;

/** MultiTaskHandler's event store queries, media bundle readers, codec ranking, cache keys and App Check token results. */
@RunWith(RobolectricTestRunner.class)
public class MultiTaskHandlerTest {

    @Test
    public void theEventStoreListsTheContextsThatHaveEventsAndJoinsBlobs() {
        // create(null) makes a database in memory only, and it is closed at the end.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 1 has priority 2 and extras text; context 2 has no extras and no events.
        database.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'idle', 0, NULL)");
        // Two events point at context 1, yet it is listed once, and context 2, with none, is left
        // out.
        database.execSQL("INSERT INTO events (context_id) VALUES (1), (1)");

        List<?> contexts = (List<?>) new MultiTaskHandler(4).apply(database);
        assertEquals(1, contexts.size());
        ContextRecord context = (ContextRecord) contexts.get(0);
        assertEquals("cct", context.backendName);
        // Stored priority 2 comes back as the HIGHEST enum constant.
        assertEquals("HIGHEST", context.priority.name());
        // The extras text column comes back as the bytes {1, 2}.
        assertArrayEquals(new byte[]{1, 2}, context.extras);

        database.execSQL("CREATE TABLE parts (bytes BLOB)");
        database.execSQL("INSERT INTO parts VALUES (x'010203'), (x'0405')");
        Cursor parts = database.rawQuery("SELECT bytes FROM parts", new String[0]);
        // Under 0 the first column of every row is joined in row order: three bytes then two give
        // five.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, (byte[]) new MultiTaskHandler(0).apply(parts));
        assertEquals(0L, new MultiTaskHandler(6).apply(database.rawQuery("SELECT 1 WHERE 0", new String[0])));
        // On a cursor with no rows, 6 gives 0L while 9 gives null.
        assertNull(new MultiTaskHandler(9).apply(database.rawQuery("SELECT 1 WHERE 0", new String[0])));
        try {
            // Under 7 the exception passed in becomes the cause of a SynchronizationException.
            new MultiTaskHandler(7).apply(new IllegalStateException("busy"));
            fail("a lock not had in time is a SynchronizationException");
        } catch (SynchronizationException expected) {
            assertEquals("busy", expected.getCause().getMessage());
        }
        database.close();
    }

    @Test
    public void mediaValuesAreRebuiltFromTheirBundles() {
        Bundle star = new Bundle();
        star.putInt(Rating.f, 2);
        star.putFloat(StarRating.u0, 3.5F);
        StarRating stars = (StarRating) new MultiTaskHandler(4).fromBundle(star);
        // With 2 under Rating.f and 3.5 stored, the bundle comes back as a StarRating with five
        // stars.
        assertEquals(5, stars.maxStars);
        assertEquals(3.5F, stars.starRating, 0F);
        Bundle thumb = new Bundle();
        thumb.putInt(Rating.f, 3);
        // A thumb bundle with nothing but its type comes back unrated.
        assertFalse(((ThumbRating) new MultiTaskHandler(4).fromBundle(thumb)).rated);
        star.putInt(Rating.f, 9);
        try {
            new MultiTaskHandler(4).fromBundle(star);
            fail("an unknown rating type is refused");
        } catch (IllegalArgumentException expected) {
            // An unknown type value is named in the message.
            assertEquals("Unknown RatingType: 9", expected.getMessage());
        }

        Bundle groupBundle = new Bundle();
        groupBundle.putString(TrackGroup.v0, "video");
        // Two empty track bundles give two tracks, each with support 0.
        groupBundle.putParcelableArrayList(TrackGroup.u0, new ArrayList<>(Arrays.asList(new Bundle(), new Bundle())));
        Bundle tracks = new Bundle();
        tracks.putBundle(Tracks.Group.u0, groupBundle);
        Tracks.Group group = (Tracks.Group) new MultiTaskHandler(15).fromBundle(tracks);
        assertEquals("video", group.mediaTrackGroup.id);
        assertArrayEquals(new int[]{0, 0}, group.trackSupport);
        assertFalse(group.d());

        Bundle cueBundle = new Bundle();
        cueBundle.putCharSequence(Cue.H0, "hello");
        cueBundle.putFloat(Cue.L0, 0.5F);
        cueBundle.putInt(Cue.U0, 0xFF00FF00);
        // The bundle holds text, a line value without its type and a window color without its set
        // mark.
        Cue cue = (Cue) new MultiTaskHandler(17).fromBundle(cueBundle);
        assertEquals("hello", cue.text);
        // The line needs its type beside it, and a window color counts only when marked as set.
        assertEquals(Cue.DIMEN_UNSET, cue.line, 0F);
        assertFalse(cue.windowColorSet);
        assertEquals(0xFF00FF00, cue.windowColor);
    }

    @Test
    public void codecsCacheKeysAndAppCheckTokens() throws IOException {
        List<MediaCodecInfo> codecs = new ArrayList<>(Arrays.asList(
                new MediaCodecInfo("OMX.qcom.audio.decoder.aac", false),
                new MediaCodecInfo("c2.android.aac.decoder", true)));
        codecs.sort(new CodecRankComparator(new MultiTaskHandler(0)));
        // After sorting with this comparator the c2.android decoder comes first.
        assertEquals("c2.android.aac.decoder", codecs.get(0).name);

        Uri uri = Uri.parse("https://example.invalid/seg1.ts");
        assertEquals("https://example.invalid/seg1.ts", new MultiTaskHandler(0).buildCacheKey(new DataSpec(uri)));
        // With no key, the key is the URI string; a key given in the DataSpec is used unchanged.
        assertEquals("seg-key", new MultiTaskHandler(0).buildCacheKey(new DataSpec(uri, "seg-key")));

        // The unknown "extra" field is skipped; the result holds the filename and the contents as
        // bytes.
        Object[] file = (Object[]) new MultiTaskHandler(0).readFromJson(new JsonReader(new StringReader(
                "{\"filename\":\"minidump\",\"extra\":1,\"contents\":\"AQID\"}")));
        assertEquals("minidump", file[0]);
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) file[1]);

        PendingResultImpl tokenTask = new PendingResultImpl();
        tokenTask.setResult(new AccessToken("token-1", 0L));
        // A successful token task maps to a result that carries the same token text.
        assertEquals("token-1", ((TokenResult) ((PendingResultImpl) new MultiTaskHandler(0).mapTaskResult(tokenTask)).getResult()).token);
        PendingResultImpl failedTask = new PendingResultImpl();
        failedTask.setException(new IllegalStateException("no attestation"));
        TokenResult failed = (TokenResult) ((PendingResultImpl) new MultiTaskHandler(0).mapTaskResult(failedTask)).getResult();
        // A failed task still gives a successful result, with this fixed token and an error.
        assertEquals("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", failed.token);
        assertEquals("no attestation", failed.error.getMessage());
        // The error repeats the original message and keeps the original exception as its cause.
        assertTrue(failed.error.getCause() instanceof IllegalStateException);
    }
}
