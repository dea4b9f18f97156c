/*
 * Checks small helpers under Robolectric: hex and ClearKey JWK conversion, MIME types chosen by
 * source type or URL, timestamp formatting, and the order in which TimeRangeQueue reports ranges
 * as the position moves or jumps.
 */
package com.bitmovin.player.core.util;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.timeshift.MediaChunk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void clearKeyHexIsPaddedAndUrlSafe() {
        // hexToBytes gives an empty array for the odd-length "abc", yet toJwk below still encodes
        // that key, which the test's name calls padding.
        assertEquals(0, HexUtils.hexToBytes("abc").length);
        // The entry takes the key first and the key id second; the expected values contain '-' and
        // no '=', the URL-safe unpadded form.
        String jwk = ClearKeyJwkFactory.toJwk(new ClearKeyConfigEntry("abc", "fb"), "default").toString();
        assertEquals("{\"kty\":\"oct\",\"kid\":\"-w\",\"k\":\"Crw\"}", jwk);
        // A null key id is replaced by the default id passed to toJwk.
        assertEquals("{\"kty\":\"oct\",\"kid\":\"default\",\"k\":\"AA\"}",
                ClearKeyJwkFactory.toJwk(new ClearKeyConfigEntry("00", null), "default").toString());
    }

    @Test
    public void mimeTypesFollowSourceTypeAndUrl() {
        assertEquals("application/x-mpegURL", SourceMimeTypes.getMimeType(new SourceConfig("https://example.com/a.m3u8", SourceType.Hls)));
        // The extension is matched regardless of case and with the query string ignored; "srt"
        // yields no type.
        assertEquals("text/vtt", MediaUtils.mimeTypeFromUrl("https://example.com/subs.VTT?x=1"));
        assertEquals(null, MediaUtils.mimeTypeFromUrl("https://example.com/subs.srt"));
        // 3723500 ms is 1 h, 2 min and 3.5 s, formatted as "1:02:03.5".
        assertEquals("1:02:03.5", MediaUtils.formatTimestamp(3723500));
    }

    @Test
    public void rangesAreReportedWhenPlaybackPassesOrSeeksIntoThem() {
        List<Object> reached = new ArrayList<>();
        TimeRangeQueue<Object> queue = new TimeRangeQueue<>();
        queue.setListener((start, chunk) -> reached.add(start));
        MediaChunk chunk = new MediaChunk() { };
        queue.addRange(chunk, 1000, 2000);
        // Ranges are added out of order but reported by start.
        queue.addRange(chunk, 500, 800);
        queue.updatePosition(0);
        // Moving from 0 to 1200 passes both starts, so 500 is reported and then 1000.
        queue.updatePosition(1200);
        assertEquals(Arrays.asList(500L, 1000L), reached);
        // Seeking to 1500 reports nothing new; seeking back to 600, inside 500–800, reports 500
        // again.
        queue.seek(1500);
        queue.seek(600);
        assertEquals(Arrays.asList(500L, 1000L, 500L), reached);
        // Once disabled, neither seeks nor position updates report anything.
        queue.disable();
        queue.seek(1500);
        queue.updatePosition(1900);
        assertEquals(3, reached.size());
    }
}
