// Stands in for the media engine's group of subtitle cues shown at one time (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common.text;

public final class CueGroup {
}
