// Stands in for the media engine's text renderer (the engine fork is outside code): the selected text track's sample, a WebVTT
// file, is decoded with its WebvttDecoder; rendered at a position, it hands its output the cues showing there when they change.
package com.bitmovin.media3.exoplayer.text;

import android.util.Log;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

import java.util.Collections;
import java.util.List;

public final class TextRenderer {
    private final TextOutput output;
    private final WebvttDecoder decoder;
    private Subtitle subtitle;
    private List<Cue> showing = Collections.emptyList();

    public TextRenderer(TextOutput output, WebvttDecoder decoder) {
        this.output = output;
        this.decoder = decoder;
    }

    /** The track to render: its format and its one sample (the whole file); none without a sample, or one that isn't WebVTT. */
    public void setStream(Format format, byte[] sample) {
        subtitle = null;
        // The engine decodes every subtitle format its decoder factory supports; here any other
        // mime type shows no cues.
        if (sample != null && format != null && "text/vtt".equals(format.sampleMimeType)) {
            try {
                subtitle = decoder.decode(sample, sample.length, true);
            } catch (IllegalArgumentException e) {
                Log.w("TextRenderer", "The text track can't be decoded", e);
            }
        }
    }

    public void render(long positionUs) {
        List<Cue> cues = subtitle == null ? Collections.emptyList() : subtitle.getCues(positionUs);
        if (!cues.equals(showing)) {
            showing = cues;
            output.onCues(new CueGroup(cues, positionUs));
        }
    }

    /** The next time after positionUs at which the cues showing change; C.TIME_UNSET when none does. */
    public long nextEventTimeUs(long positionUs) {
        int index = subtitle == null ? -1 : subtitle.getNextEventTimeIndex(positionUs);
        return index < 0 ? C.TIME_UNSET : subtitle.getEventTime(index);
    }
}
