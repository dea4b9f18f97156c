/*
 * Tests four separate roles of TaggedDelegate, each chosen through its constructor arguments: a
 * bitmap pool strategy, a UTF-8 decoder fed in chunks, a subscriber registry with per-key locks,
 * and a signal request handler that reports to a callback and a SignalGenerator. Each test builds
 * its own TaggedDelegate and checks it alone, reading its primary and secondary fields directly
 * where the role keeps its state there.
 */
package app.event.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.internal.ads.ju;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registry.SubscriptionEntry;

import signals.SignalGenerator;
import signals.SignalRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {

    @Test
    public void bitmapPoolStrategyKeysBySizeAndConfig() {
        TaggedDelegate strategy = new TaggedDelegate(2);
        Bitmap small = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap wide = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        strategy.put(small);
        strategy.put(wide);

        // The same size in another config misses, so the key holds the config as well as width and
        // height.
        assertNull(strategy.get(4, 4, Bitmap.Config.RGB_565));
        assertSame(small, strategy.get(4, 4, Bitmap.Config.ARGB_8888));
        // get removes what it returns, so a second lookup for the same key misses.
        assertNull(strategy.get(4, 4, Bitmap.Config.ARGB_8888));
        // The wide bitmap is the only one left once the small one has been taken.
        assertSame(wide, strategy.removeLast());
        assertNull(strategy.removeLast());
        // 4 x 4 pixels at 4 bytes each in ARGB_8888 gives 64 bytes.
        assertEquals(64, strategy.getSize(small));
        assertEquals("[8x4], ARGB_8888", strategy.logBitmap(wide));
        assertTrue(strategy.toString().startsWith("AttributeStrategy:\n  "));
    }

    @Test
    public void utf8ChunksCarryASplitCharacterOver() {
        TaggedDelegate decoder = new TaggedDelegate(StandardCharsets.UTF_8);
        byte[] text = "aé€".getBytes(StandardCharsets.UTF_8); // 1 + 2 + 3 bytes
        byte[] first = Arrays.copyOfRange(text, 0, 4); // "aé" and the first byte of "€"
        byte[] second = Arrays.copyOfRange(text, 4, 6);

        // The trailing lead byte of '€' is held back, so only the two complete characters come
        // out.
        assertEquals("aé", decoder.decodeUtf8Chunk(first.length, first));
        // The held byte joins the two new ones to complete the three-byte '€'.
        assertEquals("€", decoder.decodeUtf8Chunk(second.length, second));
        // Only the first length bytes are decoded, so the 'x' is ignored.
        assertEquals("b", decoder.decodeUtf8Chunk(1, new byte[] {'b', 'x'}));
    }

    @Test
    public void registryMatchesSubtypesAndKeyLocksReleaseOnce() {
        TaggedDelegate registry = new TaggedDelegate(6);
        registry.getOrCreateList("legacy").add(new SubscriptionEntry(Object.class, String.class));
        List entries = registry.getOrCreateList("bitmap");
        entries.add(new SubscriptionEntry(CharSequence.class, Integer.class));
        entries.add(new SubscriptionEntry(Integer.class, Long.class));
        entries.add(new SubscriptionEntry(Object.class, String.class));
        // A second request for the same name returns the existing list, not a new one.
        assertSame(entries, registry.getOrCreateList("bitmap"));
        // An entry adds its second class when its first class is String or a supertype of it and
        // its second class fits the queried type; the Integer-to-Long entry fails the first test.
        assertEquals(Arrays.asList(String.class, Integer.class), registry.findMatchingSubscribers(String.class, Object.class));
        // With Number, only Integer fits, because String is not a Number.
        assertEquals(new ArrayList<>(Arrays.asList(Integer.class)), registry.findMatchingSubscribers(String.class, Number.class));

        TaggedDelegate locker = new TaggedDelegate(3);
        locks.LockEntry entry = new locks.LockEntry();
        entry.interestedThreads = 2;
        entry.lock.lock();
        // Each releaseKeyLock unlocks once, so the lock is taken twice to match the two releases
        // below.
        entry.lock.lock();
        ((Map) locker.primary).put("key", entry);
        locker.releaseKeyLock("key");
        // Two threads were interested, so the first release leaves the entry mapped.
        assertSame(entry, ((Map) locker.primary).get("key"));
        locker.releaseKeyLock("key");
        // The second release brings the interest count to zero, removes the entry and puts it into
        // the pool queue held in secondary.
        assertNull(((Map) locker.primary).get("key"));
        assertTrue(((java.util.Queue) ((app.image.TypedWrapper) locker.secondary).value).contains(entry));
        // With the entry gone, a third release finds nothing under the key and throws.
        assertThrows(NullPointerException.class, () -> locker.releaseKeyLock("key"));
        ((Map) locker.primary).put("idle", new locks.LockEntry());
        // An entry that nobody locked or showed interest in is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> locker.releaseKeyLock("idle"));
    }

    @Test
    public void signalRequestsNeedARequestIdAndGetTheCounter() {
        List<String> answers = new ArrayList<>();
        // Records each callback as one line: a success gives the query and the counter from the
        // extras, a failure gives the error message.
        ju callback = new ju() {
            @Override
            public void w0(String query, String requestJson, Bundle extras) {
                answers.add(query + " " + (extras == null ? null : extras.getInt("paw_counter")));
            }

            @Override
            public void zzb(String error) {
                answers.add(error);
            }
        };
        SignalGenerator generator = new SignalGenerator();
        generator.includeCounter = true;
        // includeCounter makes the generator put its counter into the extras as paw_counter, so
        // the success must carry 3.
        generator.requestCounter.set(3);
        TaggedDelegate signals = new TaggedDelegate(23, callback, generator);

        // The JSON has no request_id, so this request fails before reaching the success path.
        signals.zzb(new SignalRequest("q1", "{}", new Bundle()));
        signals.zzb(new SignalRequest("q2", "{\"request_id\":\"r2\"}", new Bundle()));
        // Unparseable JSON with a null Bundle; the parse error's type becomes part of the reported
        // message.
        signals.zzb(new SignalRequest("q3", "not json", null));
        // zza reports a failure that comes from no request, here a timeout.
        signals.zza(new IllegalStateException("timeout"));

        assertEquals("Internal error: request ID is empty in request JSON.", answers.get(0));
        assertEquals("q2 3", answers.get(1));
        assertTrue(answers.get(2).startsWith("Internal error for request JSON: org.json.JSONException"));
        assertEquals("Internal error. timeout", answers.get(3));
        // One generator event for each call, in call order, with a reason for each failure.
        assertEquals(Arrays.asList("sgf sgf_reason=rid_missing", "sgs rid=r2", "sgf sgf_reason=request_invalid", "sgf sgf_reason=timeout"), generator.events);
    }
}
