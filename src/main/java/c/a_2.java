package c;

import com.bitmovin.player.api.source.SourceType;

/**
 * Switch table over SourceType for SourceAudioTrackMapper: HLS (case 1) labels audio tracks from
 * the format's f field, every other type from s.
 */
public final class a_2 {
    /**
     * Types other than HLS keep 0 and fall to the default branch.
     */
    public static final int[] $SwitchMap$com$bitmovin$player$api$source$SourceType = new int[SourceType.values().length];

    static {
        $SwitchMap$com$bitmovin$player$api$source$SourceType[SourceType.Hls.ordinal()] = 1;
    }

    private a_2() {
    }
}
