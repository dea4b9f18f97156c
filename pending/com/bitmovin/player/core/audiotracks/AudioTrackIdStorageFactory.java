package com.bitmovin.player.core.audiotracks;

public final class AudioTrackIdStorageFactory implements ik.b_2 {
    @Override
    public final Object get() {
        return new AudioTrackIdStorage();
    }
}
