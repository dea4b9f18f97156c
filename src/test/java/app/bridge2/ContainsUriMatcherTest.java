/*
 * Checks ContainsUriMatcher as a UriFilter: it accepts a URI found in its pattern text and refuses
 * one that is not there, never reports a wildcard, compares and hashes by its pattern, and throws
 * NullPointerException for a null pattern or a null URI.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Matching cache keys by URI. */
@RunWith(RobolectricTestRunner.class)
public class ContainsUriMatcherTest {

    @Test
    public void matchesByContainmentIsNeverAWildcardAndEqualsByPattern() {
        // Two URIs joined by a bar form one pattern; b.png is accepted and c.png, absent from that
        // text, is not.
        UriFilter filter = new ContainsUriMatcher("https://img.example/a.png|https://img.example/b.png");
        assertTrue(filter.matches(Uri.parse("https://img.example/b.png")));
        assertFalse(filter.matches(Uri.parse("https://img.example/c.png")));
        assertFalse(filter.isWildcard());
        assertEquals(new ContainsUriMatcher("x"), new ContainsUriMatcher("x"));
        assertEquals(new ContainsUriMatcher("x").hashCode(), new ContainsUriMatcher("x").hashCode());
        assertNotEquals(new ContainsUriMatcher("x"), new ContainsUriMatcher("y"));
        assertThrows(NullPointerException.class, () -> filter.matches(null));
        assertThrows(NullPointerException.class, () -> new ContainsUriMatcher(null));
    }
}
