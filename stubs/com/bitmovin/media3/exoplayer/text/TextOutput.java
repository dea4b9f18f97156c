// Stands in for the media engine's text output (the engine fork is outside code): told the cues showing each time they change.
package com.bitmovin.media3.exoplayer.text;

import com.bitmovin.media3.common.text.CueGroup;

public interface TextOutput {
    void onCues(CueGroup cueGroup);
}
