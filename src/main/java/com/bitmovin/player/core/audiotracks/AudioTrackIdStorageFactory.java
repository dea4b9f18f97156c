/*
 * Supplies a fresh, empty AudioTrackIdStorage on each get call.
 */
package com.bitmovin.player.core.audiotracks;

public final class AudioTrackIdStorageFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new AudioTrackIdStorage();
    }
}
