// Stand-in for the media engine's Extractor (the engine fork is outside code): reads one container format.
package com.bitmovin.media3.extractor;

public interface Extractor {
}
