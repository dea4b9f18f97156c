package lambdas;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/**
 * The engine calls ExoPlayerWrapper makes with one argument, by variant: 2 audio attributes,
 * 3 surface, 4 surface holder, 5 playback parameters, 6 seek parameters. Runs on the engine's
 * application thread.
 */
public final class DeferredActionLambda implements Function0<Object> {
    public final int variant;
    public final ExoPlayerWrapper wrapper;
    public final Object argument;

    public DeferredActionLambda(int variant, ExoPlayerWrapper wrapper, Object argument) {
        this.variant = variant;
        this.wrapper = wrapper;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 2:
                wrapper.exoPlayer.audioAttributes = argument;
                break;
            case 3:
                wrapper.exoPlayer.setVideoSurface((Surface) argument);
                break;
            case 4:
                wrapper.exoPlayer.setVideoSurfaceHolder((SurfaceHolder) argument);
                break;
            case 5:
                wrapper.exoPlayer.setPlaybackParameters((PlaybackParameters) argument);
                break;
            case 6:
                wrapper.exoPlayer.setSeekParameters((SeekParameters) argument);
                break;
            default:
                throw new IllegalStateException("unknown player action " + variant);
        }
        return null;
    }
}
