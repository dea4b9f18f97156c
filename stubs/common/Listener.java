// Stands in for the media engine's loader listener (playback ticks and load errors).
package common;

public interface Listener {
    void onTick(long position);

    void onLoadError(LoadRequest request, int error, long elapsedMs);
}
