/*
 * Drives MultiModeAdapter, whose integer mode picks the role each call performs. The same class
 * serves as a CodecRanker inside CodecRankComparator, as a JSON reader for crash report parts, as
 * a chunk extractor factory and extractor source, as an ID3 frame predicate, and as a bundle
 * reader for track selection overrides. Each assertion ties a mode to the result it gives.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.util.JsonReader;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.source.chunk.BundledChunkExtractor;
import com.bitmovin.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.extractor.mkv.MatroskaExtractor;
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor;
import com.bitmovin.media3.extractor.wav.WavExtractor;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MultiModeAdapter's codec ranking, crash report JSON readers, chunk extractor choice and bundle readers. */
@RunWith(RobolectricTestRunner.class)
public class MultiModeAdapterTest {

    /**
     * Reads one JSON object with the adapter in the given mode; modes 0, 4, 5 and 6 each return a
     * differently shaped result.
     */
    private static Object read(int mode, String json) throws IOException {
        return new MultiModeAdapter(mode).readJson(new JsonReader(new StringReader(json)));
    }

    @Test
    public void theCodecRankerSortsGoogleSoftwareCodecsFirst() {
        List<MediaCodecInfo> codecs = new ArrayList<>(Arrays.asList(
                new MediaCodecInfo("OMX.qcom.video.decoder.avc", false),
                new MediaCodecInfo("OMX.google.h264.decoder", true),
                new MediaCodecInfo("c2.android.avc.decoder", true)));
        // The OMX.google software decoder ranks first and the vendor hardware one second, which
        // leaves the c2.android decoder last.
        codecs.sort(new CodecRankComparator(new MultiModeAdapter(0)));
        assertEquals("OMX.google.h264.decoder", codecs.get(0).name);
        assertEquals("OMX.qcom.video.decoder.avc", codecs.get(1).name);
    }

    @Test
    public void crashReportPartsAreReadFromTheirJson() throws IOException {
        // Mode 5 reads a thread: the unknown extra field is skipped, importance stays an int and
        // each frames entry becomes one list element.
        Map<?, ?> thread = (Map<?, ?>) read(5, "{\"name\":\"main\",\"importance\":4,\"extra\":true,"
                + "\"frames\":[{\"symbol\":\"a\"},{\"symbol\":\"b\"}]}");
        assertEquals("main", thread.get("name"));
        assertEquals(4, thread.get("importance"));
        assertEquals(2, ((List<?>) thread.get("frames")).size());

        // Mode 4 returns a three-string array ordered library name, arch, build id, whatever order
        // the JSON gives.
        assertEquals(Arrays.asList("libplayer.so", "arm64", "abc123"),
                Arrays.asList((String[]) read(4, "{\"arch\":\"arm64\",\"buildId\":\"abc123\",\"libraryName\":\"libplayer.so\"}")));

        Map<?, ?> assignment = (Map<?, ?>) read(0, "{\"parameterKey\":\"k\",\"parameterValue\":\"v\",\"templateVersion\":7,"
                + "\"rolloutVariant\":{\"rolloutId\":\"r\",\"variantId\":\"x\",\"other\":1}}");
        // Mode 0 reads templateVersion as a long and the nested rolloutVariant as a two-string
        // array of its ids, ignoring its other field.
        assertEquals(7L, assignment.get("templateVersion"));
        assertEquals(Arrays.asList("r", "x"), Arrays.asList((String[]) assignment.get("rolloutVariant")));

        Map<?, ?> image = (Map<?, ?>) read(6, "{\"baseAddress\":4096,\"size\":100,\"name\":\"lib.so\",\"uuid\":\"dXVpZA==\"}");
        assertEquals("uuid", image.get("uuid"));
        // Mode 6 also widens baseAddress to a long.
        assertEquals(4096L, image.get("baseAddress"));

        try {
            // libraryName is required; its absence is reported as IllegalStateException naming the
            // field.
            read(4, "{\"arch\":\"arm64\",\"buildId\":\"abc\"}");
            fail("a build id without its library is refused");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("libraryName"));
        }
    }

    @Test
    public void chunksAndFilesGetTheExtractorOfTheirContainer() {
        // Each Format is given a single string, which is all that tells the three apart.
        MultiModeAdapter factory = BundledChunkExtractor.y0;
        Format webm = new Format();
        webm.z0 = "video/webm";
        Format mp4 = new Format();
        mp4.z0 = "video/mp4";
        Format text = new Format();
        text.z0 = "text/vtt";

        // With track type 2 the webm format gets a MatroskaExtractor, and the mp4 format with the
        // boolean true gets a FragmentedMp4Extractor whose flags are 4.
        assertTrue(((BundledChunkExtractor) factory.e(2, webm, false, new ArrayList(), null, null)).extractor instanceof MatroskaExtractor);
        FragmentedMp4Extractor fragmented = (FragmentedMp4Extractor) ((BundledChunkExtractor) factory.e(2, mp4, true, new ArrayList(), null, null)).extractor;
        assertEquals(4, fragmented.flags);
        // Track type 3 with a text format yields no extractor at all, while mode 1 returns a
        // MediaParserChunkExtractor even for mp4.
        assertNull(factory.e(3, text, false, new ArrayList(), null, null));
        assertTrue(new MultiModeAdapter(1).e(2, mp4, false, new ArrayList(), null, null) instanceof MediaParserChunkExtractor);

        // Mode 11 returns an empty extractor array for null inputs, and mode 3 lists a
        // WavExtractor first.
        assertEquals(0, new MultiModeAdapter(11).b(null, null).length);
        assertTrue(new MultiModeAdapter(3).createExtractors()[0] instanceof WavExtractor);
        // The ID3 predicate keeps comment (COMM) and MLLT frames.
        assertTrue(new MultiModeAdapter(0).d(3, 'C', 'O', 'M', 'M'));
        // An MLL id with first argument 2 and a zero fourth character is kept too, a TIT2 frame is
        // not, and mode 15 rejects even COMM, so the answer depends on the mode.
        assertTrue(new MultiModeAdapter(0).d(2, 'M', 'L', 'L', 0));
        assertFalse(new MultiModeAdapter(0).d(3, 'T', 'I', 'T', '2'));
        assertFalse(new MultiModeAdapter(15).d(3, 'C', 'O', 'M', 'M'));
    }

    @Test
    public void aSelectionOverrideIsRebuiltFromItsBundleAndNeedsBothIndices() {
        Bundle bundle = new Bundle();
        bundle.putInt(DefaultTrackSelector.SelectionOverride.f0, 1);
        bundle.putIntArray(DefaultTrackSelector.SelectionOverride.t0, new int[]{0, 2});
        bundle.putInt(DefaultTrackSelector.SelectionOverride.u0, 2);
        // Rebuilt from the three entries, the override has group index 1, type 2 and tracks 0 and
        // 2.
        DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride) new MultiModeAdapter(0).i(bundle);
        assertEquals(1, override.groupIndex);
        assertEquals(2, override.type);
        assertEquals(2, override.tracks[1]);

        // Without the entry that held 2, the read fails with IllegalArgumentException instead of
        // falling back to a default type.
        bundle.remove(DefaultTrackSelector.SelectionOverride.u0);
        try {
            new MultiModeAdapter(0).i(bundle);
            fail("an override without its track type is refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
