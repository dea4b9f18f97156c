/*
 * Covers the codec helpers: MediaCodecListSource reading Robolectric's shadow codec list,
 * CodecRankComparator ordering by a CodecRanker's score, and CodecKey equality. Codecs are added
 * to ShadowMediaCodecList before the source is built and read.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Codec listing from the device, ranking and codec keys. */
@RunWith(RobolectricTestRunner.class)
public class CodecsTest {

    /**
     * Builds a decoder info with one capability whose format names only the given MIME type,
     * enough for the shadow list to register it.
     */
    private static MediaCodecInfo decoder(String name, String mime) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        return MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
                .build();
    }

    @Test
    public void listSourceListsTheDevicesCodecsOnceAndReusesTheList() {
        ShadowMediaCodecList.addCodec(decoder("c2.test.opus.decoder", MediaFormat.MIMETYPE_AUDIO_OPUS));
        ShadowMediaCodecList.addCodec(decoder("c2.test.aac.decoder", MediaFormat.MIMETYPE_AUDIO_AAC));
        MediaCodecListSource source = new MediaCodecListSource(true);
        int count = source.getCodecCount();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(source.getCodecInfo(i).getName());
        }
        // Names come back in the order the codecs were added, opus before aac.
        assertEquals(Arrays.asList("c2.test.opus.decoder", "c2.test.aac.decoder"), names);

        // Every later call answers from the list read first.
        MediaCodecInfo[] listed = source.codecInfos;
        // zza_4 and c answer like getCodecCount and getCodecInfo, and assertSame shows the array
        // read first was kept rather than replaced.
        assertEquals(2, source.zza_4());
        assertEquals("c2.test.aac.decoder", source.c(1).getName());
        assertSame(listed, source.codecInfos);
    }

    @Test
    public void comparatorPutsTheHigherRankFirst() {
        List<String> codecs = new ArrayList<>(Arrays.asList("software", "hardware", "unknown"));
        // Scores: hardware 2, software 1, anything else 0.
        CodecRanker ranker = codec -> codec.equals("hardware") ? 2 : codec.equals("software") ? 1 : 0;
        codecs.sort(new CodecRankComparator(ranker));
        // The comparator sorts by descending score, so 2, 1, 0 gives hardware, software, unknown.
        assertEquals(Arrays.asList("hardware", "software", "unknown"), codecs);
    }

    @Test
    public void keysAreEqualByNameSecureAndTunneledFlags() {
        CodecKey key = new CodecKey("video/avc", true, false);
        assertEquals(key, new CodecKey("video/avc", true, false));
        assertEquals(key.hashCode(), new CodecKey("video/avc", true, false).hashCode());
        // Flipping either flag or changing the name breaks equality, and two keys with a null name
        // still compare equal, so equals handles null.
        assertNotEquals(key, new CodecKey("video/avc", false, false));
        assertNotEquals(key, new CodecKey("video/avc", true, true));
        assertNotEquals(key, new CodecKey("video/hevc", true, false));
        assertEquals(new CodecKey(null, false, false), new CodecKey(null, false, false));
    }
}
