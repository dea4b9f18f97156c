/*
 * Contract for driving the playback engine: listener registration, state queries, transport
 * control, surfaces, audio and media sources. ExoPlayerWrapper implements it and runs most calls
 * on the engine's application thread.
 */
package com.bitmovin.player.core.exoplayer;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import audio.AudioConfig;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.player.core.metadata.MetadataPlayerListener;

import cues.CueListener;

import java.util.ArrayList;

public interface PlayerFacade {
    /**
     * In ExoPlayerWrapper, null listeners and calls after release are ignored for analytics and
     * player listeners.
     */
    public abstract void addAnalyticsListener(AnalyticsListener analyticsListener);

    public abstract void addCueListener(CueListener event);

    public abstract void addListener(Player.Listener listener);

    public abstract void addMetadataCallback(MetadataPlayerListener onMetadataDecodedCallback);

    public abstract int getAudioSessionId();

    public abstract Format getAudioFormat();

    public abstract long getContentPosition();

    public abstract long getCurrentPosition();

    public abstract TrackSelectionArray getCurrentTrackSelections();

    public abstract Timeline getCurrentTimeline();

    public abstract int getCurrentMediaItemIndex();

    public abstract long getDuration();

    public abstract PlaybackParameters getPlaybackParameters();

    public abstract boolean getPlayWhenReady();

    /**
     * ExoPlayerWrapper reads this from the engine directly, without running on the app thread.
     */
    public abstract Looper getPlaybackLooper();

    public abstract int getPlaybackState();

    public abstract RendererCapabilities[] getRendererCapabilities();

    public abstract int getRendererType(int v);

    public abstract Format getVideoFormat();

    public abstract boolean isPlaying();

    /** The item playing now is a live stream. */
    public abstract boolean isCurrentMediaItemLive();

    public abstract boolean isPlayingAd();

    public abstract void prepare();

    /**
     * After release in ExoPlayerWrapper, adding or removing analytics, player or metadata
     * listeners does nothing, while cue listeners can still be added and removed.
     */
    public abstract void release();

    public abstract void removeAnalyticsListener(AnalyticsListener analyticsListener);

    public abstract void removeCueListener(CueListener event);

    public abstract void removeListener(Player.Listener listener);

    public abstract void removeMetadataCallback(MetadataPlayerListener onMetadataDecodedCallback);

    /**
     * ExoPlayerWrapper hands both values unchanged to SeekAction.
     */
    public abstract void seekTo(int i, long j);

    /**
     * ExoPlayerWrapper assigns the given AudioConfig to the engine on the app thread and ignores
     * it after release.
     */
    public abstract void setAudioAttributes(AudioConfig audioAttributes);

    public abstract void setContentPosition(long position);

    /**
     * A concrete ArrayList is required; the wrapper passes it and resetPosition unchanged to
     * MediaSourcesAction.
     */
    public abstract void setMediaSources(ArrayList mediaSources, boolean resetPosition);

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void setPlaybackParameters(PlaybackParameters v);

    public abstract void setSeekParameters(SeekParameters v);

    public abstract void setVideoSurface(Surface v);

    public abstract void setVideoSurfaceHolder(SurfaceHolder v);

    /**
     * ExoPlayerWrapper's constructor calls this with 0 when muted and otherwise with the stored
     * volume divided by 100.
     */
    public abstract void setVolume(float v);

    public abstract void stop();
}
