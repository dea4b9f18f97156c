/*
 * Packs each argument-free engine call of the wrapper into one Function0, with the variant
 * choosing the call when invoke runs. The control cases (0, 1, 4, 5, 16) return null. The getters
 * return the engine's value boxed as an Object, so callers cast the result to the type of the
 * variant they built.
 */
package lambdas;

import android.os.Handler;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/**
 * The engine calls ExoPlayerWrapper makes without an argument, one per variant; each runs on the
 * engine's application thread (variant 2 builds the dispatcher for that thread).
 */
public final class PlayerAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final int variant;

    public PlayerAction(ExoPlayerWrapper wrapper, int variant) {
        this.wrapper = wrapper;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                wrapper.exoPlayer.setVideoSurface(wrapper.surface);
                return null;
            case 1:
                wrapper.exoPlayer.setVideoSurfaceHolder(wrapper.surfaceHolder);
                return null;
            case 2:
                // Wraps a new Handler on the engine's application looper in a coroutine dispatcher
                // with no name, so coroutines started on it run on that thread.
                return kotlinx.coroutines.android.HandlerDispatcherKt.from(new Handler(wrapper.exoPlayer.getApplicationLooper()), null);
            case 3:
                // Variant 3 reads the content position, which differs from the current position of
                // variants 7 and 12 only while an ad plays.
                return wrapper.exoPlayer.getContentPosition();
            case 4:
                wrapper.exoPlayer.stop();
                return null;
            case 5:
                wrapper.exoPlayer.prepare();
                return null;
            case 6:
                return wrapper.exoPlayer.getAudioSessionId();
            case 7:
                return wrapper.exoPlayer.getCurrentPosition();
            case 8:
                return wrapper.exoPlayer.getCurrentTimeline();
            case 9:
                return wrapper.exoPlayer.getCurrentTrackSelections();
            case 10:
                return wrapper.exoPlayer.getDuration();
            case 11:
                return wrapper.exoPlayer.isPlaying();
            case 12:
                // The renderers' clock: the playback position, read on the caller's thread.
                return wrapper.exoPlayer.getCurrentPosition();
            case 13:
                return wrapper.exoPlayer.isPlayingAd();
            case 14:
                return wrapper.exoPlayer.getPlaybackParameters();
            case 15:
                return wrapper.exoPlayer.getPlaybackState();
            case 16:
                wrapper.exoPlayer.release();
                return null;
            case 17:
                return wrapper.exoPlayer.getRendererCapabilities();
            case 18:
                return wrapper.exoPlayer.getCurrentMediaItemIndex();
            case 19:
                return wrapper.exoPlayer.isCurrentMediaItemLive();
            // Unknown variants fail here when invoked, not when constructed, because the
            // constructor accepts any int.
            default:
                throw new IllegalStateException("unknown player action " + variant);
        }
    }
}
