// Stand-in for the media engine's OutputConsumerAdapterV30 (the engine fork is outside code): what MediaParser finds goes nowhere; it keeps the caption formats, the timestamp adjuster and the parser chosen.
package com.bitmovin.media3.exoplayer.source.mediaparser;

import android.media.MediaCodec;
import android.media.MediaParser;

import com.bitmovin.media3.common.util.TimestampAdjuster;

import java.io.IOException;
import java.util.List;

public final class OutputConsumerAdapterV30 implements MediaParser.OutputConsumer {
    /** timestampAdjuster */
    public TimestampAdjuster n;
    /** muxedCaptionFormats */
    public List o;
    public String parserName;

    /** setSelectedParserName */
    public void c(String parserName) {
        this.parserName = parserName;
    }

    @Override
    public void onSeekMapFound(MediaParser.SeekMap seekMap) {
    }

    @Override
    public void onTrackCountFound(int numberOfTracks) {
    }

    @Override
    public void onTrackDataFound(int trackIndex, MediaParser.TrackData trackData) {
    }

    @Override
    public void onSampleDataFound(int trackIndex, MediaParser.InputReader inputReader) throws IOException {
        // Reads zero bytes, so no sample data is consumed, unlike the engine's adapter, which
        // writes it all to the track's output.
        inputReader.read(new byte[(int) Math.max(0, Math.min(4096, inputReader.getLength()))], 0, 0);
    }

    @Override
    public void onSampleCompleted(int trackIndex, long timeMicros, int flags, int size, int offset, MediaCodec.CryptoInfo cryptoInfo) {
    }
}
