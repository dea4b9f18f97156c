package playback;

import callbacks.Callback;

/** Told the start time and the chunk of each tracked range that playback reaches. */
public interface PlaybackListener extends Callback {
}
