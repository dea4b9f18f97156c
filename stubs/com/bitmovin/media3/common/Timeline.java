// Stand-in for the media engine's Timeline (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public abstract class Timeline {
}
