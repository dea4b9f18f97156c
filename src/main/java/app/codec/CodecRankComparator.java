/*
 * Sorts codecs by the score from the supplied CodecRanker, with higher scores first.
 */
package app.codec;

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class CodecRankComparator implements Comparator {
    public final CodecRanker scorer;

    public CodecRankComparator(CodecRanker codecRanker) {
        this.scorer = codecRanker;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Pattern pattern = MediaCodecUtil.a_5;
        // The reversed subtraction gives descending order: ranks 1 and 0 give 0 - 1 = -1, so the
        // rank-1 codec comes first.
        return this.scorer.rankCodec(obj2) - this.scorer.rankCodec(obj);
    }
}
