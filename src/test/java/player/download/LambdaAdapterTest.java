/*
 * Checks LambdaAdapter, which wraps a UnaryFunction and a type number: types 0 to 3 make
 * buildCacheKey return the function's result for the DataSpec, while the other types tested make
 * accept pass the value to the function and test return the function's Boolean result.
 */
package player.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;

import functions.UnaryFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A Kotlin function adapted to the engine's cache key factory and to Pendo's consumer and predicate. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LambdaAdapterTest {

    @Test
    public void theCacheKeyIsTheFunctionsAnswerForTheRead() {
        DataSpec read = new DataSpec(Uri.parse("https://cdn.example/a.ts"));
        UnaryFunction key = spec -> "key:" + ((DataSpec) spec).uri.getLastPathSegment();
        for (int type : new int[] {0, 1, 2, 3}) {
            assertEquals("key:a.ts", new LambdaAdapter(type, key).buildCacheKey(read));
        }
        // A function returning the Integer 7 makes buildCacheKey throw ClassCastException, as the
        // key must be a String.
        assertThrows(ClassCastException.class, () -> new LambdaAdapter(0, spec -> 7).buildCacheKey(read));
    }

    @Test
    public void eachConsumerAndPredicateTypeHandsTheValueToTheFunction() throws Exception {
        List<Object> received = new ArrayList<>();
        UnaryFunction function = value -> {
            received.add(value);
            return "yes".equals(value);
        };
        int[] consumers = {4, 6, 8, 9, 10, 16, 18, 30};
        for (int type : consumers) {
            new LambdaAdapter(type, function).accept("type " + type);
        }
        assertEquals(consumers.length, received.size());
        // received keeps the order of the calls, so index 5 holds the sixth consumer type, 16.
        assertEquals("type 16", received.get(5));

        // Type 30 is in both lists, so one adapter of that type answers accept and test alike.
        for (int type : new int[] {5, 7, 11, 12, 13, 14, 15, 17, 19, 20, 21, 22, 30}) {
            assertTrue(new LambdaAdapter(type, function).test("yes"));
            assertFalse(new LambdaAdapter(type, function).test("no"));
        }
    }
}
