// Stand-in for the media engine's AudioAttributes (the engine fork is outside code): only the default the callers name.
package com.bitmovin.media3.common;

public final class AudioAttributes {
    /** The default attributes (media usage, music content). */
    public static final AudioAttributes v0 = new AudioAttributes();
}
