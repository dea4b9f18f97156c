// Stand-in for the media engine's player (the engine fork is outside code): decodes nothing; it keeps the media
// items, state, position and volume it is given and calls its listeners back on the application looper.
package com.bitmovin.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerImpl implements ExoPlayer {
    /** The internal player; y0 is its playback looper. */
    public static final class Internal {
        public final Looper y0;
        /** handler of the playback thread */
        public final Handler w0;

        Internal(Looper looper) {
            this.y0 = looper;
            this.w0 = new Handler(looper);
        }
    }

    /** analyticsCollector */
    public final DefaultAnalyticsCollector r;
    /** listeners */
    public final ListenerSet<Player.Listener> l = new ListenerSet<>();
    /** internalPlayer */
    public final Internal k;
    /** videoFormat, audioFormat: none, nothing is decoded */
    public Format O;
    public Format P;

    private final Looper applicationLooper;
    private final Handler handler;
    private List<MediaSource> mediaSources = new ArrayList<>();
    private int mediaItemIndex;
    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private float volume = 1f;
    private long positionMs;
    private long positionSetAtMs;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public SeekParameters seekParameters = SeekParameters.DEFAULT;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    public Object audioAttributes;
    /** videoFrameMetadataListener, and the target the messages about it go to */
    public VideoFrameMetadataListener e0;
    public final PlayerMessage.Target y = (messageType, payload) -> {
    };
    /** surface width and height last reported */
    public int surfaceWidth;
    public int surfaceHeight;

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.applicationLooper = builder.looper;
        this.handler = new Handler(applicationLooper);
        this.k = new Internal(applicationLooper);
        this.r = builder.h != null ? (DefaultAnalyticsCollector) builder.h.apply(Clock.DEFAULT) : new DefaultAnalyticsCollector(Clock.DEFAULT);
    }

    /** verifyApplicationThread: the stand-in may be called from any thread. */
    public void E0() {
    }

    /** addAnalyticsListener */
    public void h0(AnalyticsListener listener) {
        r.A0(listener);
    }

    /** addListener */
    public void e(Player.Listener listener) {
        l.a(listener);
    }

    /** removeListener */
    public void k(Player.Listener listener) {
        l.remove(listener);
    }

    public Looper getApplicationLooper() {
        return applicationLooper;
    }

    public void setMediaSources(List<MediaSource> sources, boolean resetPosition) {
        mediaSources = new ArrayList<>(sources);
        if (resetPosition) {
            mediaItemIndex = 0;
            setPosition(0);
        }
    }

    /** Without media nothing happens; otherwise the player buffers and is ready on the next loop. */
    public void prepare() {
        if (mediaSources.isEmpty() || playbackState != Player.STATE_IDLE) {
            return;
        }
        changeState(Player.STATE_BUFFERING);
        handler.post(() -> {
            if (playbackState == Player.STATE_BUFFERING) {
                changeState(Player.STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPlayingAd() {
        return false;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return playing ? positionMs + (SystemClock.elapsedRealtime() - positionSetAtMs) : positionMs;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Unknown: the stand-in reads no media. */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        setPosition(Math.max(0, positionMs));
        for (Player.Listener listener : l.listeners) {
            listener.onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK);
        }
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        for (Player.Listener listener : l.listeners) {
            listener.onVolumeChanged(this.volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setSeekParameters(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    /** createMessage */
    public PlayerMessage l0(PlayerMessage.Target target) {
        return new PlayerMessage(target);
    }

    /** removeSurfaceCallbacks */
    public void u0() {
        surfaceHolder = null;
    }

    /** setVideoOutputInternal */
    public void x0(Object videoOutput) {
        surface = (Surface) videoOutput;
    }

    /** maybeNotifySurfaceSizeChanged */
    public void t0(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /** setVideoSurfaceHolder */
    public void y0(SurfaceHolder surfaceHolder) {
        setVideoSurfaceHolder(surfaceHolder);
    }

    /** setPlaybackParameters */
    public void a(PlaybackParameters playbackParameters) {
        setPlaybackParameters(playbackParameters);
    }

    public Timeline getCurrentTimeline() {
        return null;
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray();
    }

    public int getAudioSessionId() {
        return 0;
    }

    public int getRendererType(int index) {
        return index == 0 ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO;
    }

    public RendererCapabilities[] getRendererCapabilities() {
        return new RendererCapabilities[0];
    }

    public void stop() {
        changeState(Player.STATE_IDLE);
    }

    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        mediaSources = new ArrayList<>();
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        this.positionSetAtMs = SystemClock.elapsedRealtime();
    }

    private void changeState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (Player.Listener listener : l.listeners) {
            listener.onPlaybackStateChanged(state);
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean nowPlaying = playWhenReady && playbackState == Player.STATE_READY;
        if (nowPlaying == playing) {
            return;
        }
        setPosition(getCurrentPosition());
        playing = nowPlaying;
        for (Player.Listener listener : l.listeners) {
            listener.onIsPlayingChanged(nowPlaying);
        }
    }
}
