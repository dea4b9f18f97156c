package audiofocus;

import dagger.internal.Factory;

/**
 * No audio focus handler of its own: the engine handles audio focus (ExoPlayerConfig).
 */
public final class AudioFocusProvider implements Factory<Object> {
    public static final AudioFocusProvider INSTANCE = new AudioFocusProvider();


    @Override
    public Object get() {
        // Always null: no handler is supplied.
        return null;
    }
}
