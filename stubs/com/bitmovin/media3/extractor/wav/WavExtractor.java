// Stand-in for the media engine's WavExtractor (the engine fork is outside code): reads WAV; nothing is parsed.
package com.bitmovin.media3.extractor.wav;

import com.bitmovin.media3.extractor.Extractor;

public final class WavExtractor implements Extractor {
}
