// Stands in for the media engine's subtitle cue (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common.text;

public final class Cue {
}
