/*
 * Adapts an ExoPlayerImpl to PlayerFacade. The constructor assembles the engine from the injected
 * track selector, load control, bandwidth meter and analytics collector plus the ExoPlayerConfig
 * flags. It then applies default playback and seek parameters, the stored volume and a paused
 * start. Most facade calls wrap their work in a small action object and hand it to runOnAppThread,
 * whose dispatcher comes from scopeLazy. Listener registration and the format and looper getters
 * touch the engine directly on the calling thread. Listener collections are immutable sets swapped
 * on every add or remove, and the released flag set by release turns later analytics, player and
 * metadata listener changes into no-ops.
 */
package com.bitmovin.player.core.exoplayer;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.serialization2.DeferredActionLambda;

import audio.AudioConfig;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.ExoPlayer;
import com.bitmovin.media3.exoplayer.ExoPlayerImpl;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackingCollector;
import com.bitmovin.player.core.bandwidth.PlayerBandwidthMeter;
import com.bitmovin.player.core.renderer.PlayerRenderersFactory;
import com.bitmovin.player.core.k.StateStore;
import com.bitmovin.player.core.metadata.MetadataPlayerListener;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.util.EventQueue;
import com.bitmovin.player.core.volume.VolumeState;
import com.google.android.gms.internal.pal.m8_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.android.HandlerDispatcher;

import cues.CueListener;

import kotlin.LazyKt;


import kotlin.jvm.functions.Function0;

import lambdas.ContextResolutionInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lambdas.MediaSourcesAction;
import lambdas.PlayWhenReadyAction;
import lambdas.PlayerAction;
import lambdas.PlayerCallback;
import lambdas.PositionAction;
import lambdas.RendererTypeAction;
import lambdas.SeekAction;
import lambdas.SuspendBlock;
import lambdas.VolumeAction;

import kotlinx.coroutines.CoroutineScopeKt;

import suppliers.InstanceSupplier;

import kotlin.Lazy;

public final class ExoPlayerWrapper implements PlayerFacade {
    public final ReadingPeriodTrackingCollector analyticsCollector;
    /**
     * Copied from the config and also handed to the renderers factory in the constructor.
     */
    public final List devicesThatRequireSurfaceWorkaround;
    public final EventQueue eventQueue;
    public final ExoPlayerImpl exoPlayer;
    /**
     * Set only by release and never reset. Once true, the adders and removers for analytics,
     * player and metadata listeners return early, and so does setAudioAttributes.
     */
    public boolean released;
    /**
     * These four sets start as the shared EmptySet and are replaced, never mutated, by SetsKt.plus
     * and minus, which return new sets and ignore a duplicate add. A for-each loop over one of
     * them keeps the set it started with even if a listener is added meanwhile.
     */
    public Set analyticsListeners;
    public Set metadataCallbacks;
    public Set playerListeners;
    public Set cueListeners;
    /**
     * Created from the provider in the constructor and cancelled first in release.
     */
    public final CoroutineScope scope;
    /**
     * Built on first access by the action passed to LazyKt.lazy. runOnAppThread casts its value to
     * HandlerDispatcher, and the constructor's own setPlaybackParameters call is the first access.
     */
    public final Lazy scopeLazy;
    /**
     * After either surface setter runs, at most one of surfaceHolder and surface is non-null,
     * because each setter clears the other.
     */
    public SurfaceHolder surfaceHolder;
    public Surface surface;

    public ExoPlayerWrapper(Context context, StateStore store, ScopeProvider scopeProvider, PlayerTrackSelector trackSelector, PlayerLoadControl loadControl, ReadingPeriodTrackingCollector analyticsCollector, PlayerBandwidthMeter bandwidthMeter, ExoPlayerConfig exoPlayerConfig) {
        super();
        this.analyticsCollector = analyticsCollector;
        // Built from the whole config and passed to the renderers factory along with the
        // surface-workaround device list.
        ContextResolutionInitializer initializer = new ContextResolutionInitializer(exoPlayerConfig, 6);
        List devicesThatRequireSurfaceWorkaround = exoPlayerConfig.devicesThatRequireSurfaceWorkaround;
        this.devicesThatRequireSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
        this.eventQueue = new EventQueue();
        this.scope = scopeProvider.createScope(null);
        this.scopeLazy = LazyKt.lazy(new PlayerAction(this, 2));
        // All four sets must be non-null before the loops below or any add call read them.
        Set emptySet = EmptySet.INSTANCE;
        this.analyticsListeners = emptySet;
        this.metadataCallbacks = emptySet;
        this.playerListeners = emptySet;
        this.cueListeners = emptySet;
        // The callback and the action both capture this wrapper and go to the renderers factory,
        // which is in turn given to the engine builder.
        PlayerCallback rendererCallback = new PlayerCallback(this, 0);
        PlayerAction rendererAction = new PlayerAction(this, 12);
        PlayerRenderersFactory rendererProvider = new PlayerRenderersFactory(context, rendererCallback, rendererAction, initializer, devicesThatRequireSurfaceWorkaround);
        // Only when software decoding is preferred is the factory's codec selector replaced with
        // FilteringMediaCodecSelector, which reorders candidates. Otherwise the field is left as
        // the factory set it.
        if(exoPlayerConfig.preferSoftwareDecoding) {
            rendererProvider.mediaCodecSelector = new FilteringMediaCodecSelector();
        }
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, rendererProvider);
        InstanceSupplier trackSelectorSupplier = new InstanceSupplier(trackSelector, 2);
        // Builder writes here follow checks on !builder.v, and v is set to true only after the
        // last write. Any further builder setting has to go before that point.
        Assertions.g(!builder.v);
        builder.e = trackSelectorSupplier;
        InstanceSupplier loadControlExoPlayerAdapter = new InstanceSupplier(loadControl, 3);
        Assertions.g(!builder.v);
        builder.f = loadControlExoPlayerAdapter;
        InstanceSupplier bandwidthMeterProvider = new InstanceSupplier(bandwidthMeter, 1);
        Assertions.g(!builder.v);
        builder.g = bandwidthMeterProvider;
        Assertions.g(!builder.v);
        builder.n = false;
        androidx.core.view.inputmethod.a_2 analyticsCollectorFunction = new androidx.core.view.inputmethod.a_2(analyticsCollector, 0);
        Assertions.g(!builder.v);
        builder.h = analyticsCollectorFunction;
        AudioAttributes audioAttributes = AudioAttributes.v0;
        Assertions.g(!builder.v);
        builder.j = audioAttributes;
        // Both audio flags come straight from ExoPlayerConfig.
        builder.k = exoPlayerConfig.shouldHandleAudioFocus;
        Assertions.g(!builder.v);
        builder.l = exoPlayerConfig.shouldHandleWhenAudioBecomingNoisy;
        Assertions.g(!builder.v);
        builder.v = true;
        // The engine is created from the fully populated builder, so every builder field above
        // must be set before this point.
        this.exoPlayer = new ExoPlayerImpl(builder);
        // The engine's timed metadata goes to the metadata callbacks, its time in seconds.
        this.exoPlayer.metadataOutputs.a((metadata, positionUs, windowIndex) -> {
            // metadataCallbacks is read afresh for each event, so callbacks added after
            // construction still receive metadata. For example, a positionUs of 2_500_000 reaches
            // them as 2.5.
            for (Object callback : this.metadataCallbacks) {
                ((MetadataPlayerListener) callback).handleTimedMetadata(metadata, positionUs / 1_000_000.0, windowIndex);
            }
        });
        for(Object listener: this.analyticsListeners) {
            this.exoPlayer.h0(((AnalyticsListener)listener));
        }
        for(Object listener: this.playerListeners) {
            this.exoPlayer.e(((Player.Listener)listener));
        }
        if(this.surface != null) {
            this.runOnAppThread(new PlayerAction(this, 0));
        }
        else if(this.surfaceHolder != null) {
            this.runOnAppThread(new PlayerAction(this, 1));
        }
        // These initial settings go through the same runOnAppThread path as later calls: default
        // playback parameters, the stored volume, playWhenReady false and default seek parameters.
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        this.setPlaybackParameters(playbackParameters);
        // Muted gives 0; otherwise the store's volume is divided by 100, so a stored 80 becomes
        // 0.8f.
        this.setVolume((((VolumeState)store.getPlayerState().volumeState.getValue()).muted ? 0.0f : ((VolumeState)store.getPlayerState().volumeState.getValue()).volume / 100.0f));
        this.setPlayWhenReady(false);
        SeekParameters seekParameters = SeekParameters.DEFAULT;
        this.setSeekParameters(seekParameters);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void addMetadataCallback(MetadataPlayerListener onMetadataDecodedCallback) {
        // Calls after release are ignored, and adding a callback that is already in the set leaves
        // the set unchanged.
        if(this.released) {
            return;
        }
        this.metadataCallbacks = SetsKt.plus(this.metadataCallbacks, onMetadataDecodedCallback);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final boolean isPlaying() {
        return (Boolean)this.runOnAppThread(new PlayerAction(this, 11));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void removeMetadataCallback(MetadataPlayerListener onMetadataDecodedCallback) {
        if(this.released) {
            return;
        }
        this.metadataCallbacks = SetsKt.minus(this.metadataCallbacks, onMetadataDecodedCallback);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void addCueListener(CueListener event) {
        // Unlike the other adders, this one has no released check, and release does not empty
        // cueListeners.
        this.cueListeners = SetsKt.plus(this.cueListeners, event);
    }

    // Runs the block on the player's application thread and waits for its result.
    public final Object runOnAppThread(Function0 block) {
        SuspendBlock suspendBlock = new SuspendBlock(block, null);
        // Reading scopeLazy here creates it on first use. getImmediate gives a dispatcher that
        // runs the block without reposting when the caller is already on that handler's thread.
        // The value returned is what each caller casts to its result type.
        return m8_2.a0(((HandlerDispatcher)this.scopeLazy.getValue()).getImmediate(), suspendBlock);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setPlaybackParameters(PlaybackParameters v) {
        this.runOnAppThread(new DeferredActionLambda(5, this, v));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setVideoSurface(Surface v) {
        // The field is updated on the calling thread before the engine call, and the holder is
        // cleared so only the latest surface kind is kept.
        this.surface = v;
        this.surfaceHolder = null;
        this.runOnAppThread(new DeferredActionLambda(3, this, v));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void addAnalyticsListener(AnalyticsListener analyticsListener) {
        if(this.released || analyticsListener == null) {
            return;
        }
        // The set is updated first, then the listener is registered with the engine directly on
        // the calling thread rather than through runOnAppThread.
        this.analyticsListeners = SetsKt.plus(this.analyticsListeners, analyticsListener);
        this.exoPlayer.E0();
        this.exoPlayer.r.A0(analyticsListener);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final boolean getPlayWhenReady() {
        // The engine is read inside the lambda, so the value is taken on the app thread.
        return (Boolean)this.runOnAppThread(() -> this.exoPlayer.getPlayWhenReady());
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final PlaybackParameters getPlaybackParameters() {
        Object result = this.runOnAppThread(new PlayerAction(this, 14));
        return (PlaybackParameters)result;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void addListener(Player.Listener listener) {
        if(this.released || listener == null) {
            return;
        }
        this.playerListeners = SetsKt.plus(this.playerListeners, listener);
        // As with analytics listeners, registration happens on the calling thread; null listeners
        // and calls after release are ignored.
        this.exoPlayer.l.a(listener);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.runOnAppThread(new PlayWhenReadyAction(this, playWhenReady));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final Timeline getCurrentTimeline() {
        Object result = this.runOnAppThread(new PlayerAction(this, 8));
        return (Timeline)result;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final long getDuration() {
        return ((Number)this.runOnAppThread(new PlayerAction(this, 10))).longValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final int getPlaybackState() {
        return ((Number)this.runOnAppThread(new PlayerAction(this, 15))).intValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void seekTo(int i, long v) {
        // Both values go to SeekAction unchanged.
        this.runOnAppThread(new SeekAction(this, i, v));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final boolean isPlayingAd() {
        return (Boolean)this.runOnAppThread(new PlayerAction(this, 13));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void removeListener(Player.Listener listener) {
        if(this.released || listener == null) {
            return;
        }
        this.playerListeners = SetsKt.minus(this.playerListeners, listener);
        // The listener leaves the set before the engine unregisters it; removing a listener that
        // is not present leaves the set unchanged.
        this.exoPlayer.k(listener);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final long getCurrentPosition() {
        return ((Number)this.runOnAppThread(new PlayerAction(this, 7))).longValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setSeekParameters(SeekParameters v) {
        this.runOnAppThread(new DeferredActionLambda(6, this, v));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void removeAnalyticsListener(AnalyticsListener analyticsListener) {
        if(this.released || analyticsListener == null) {
            return;
        }
        this.analyticsListeners = SetsKt.minus(this.analyticsListeners, analyticsListener);
        this.exoPlayer.r.I0(analyticsListener);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        // Mirrors setVideoSurface: the holder replaces any stored surface, which is cleared.
        this.surfaceHolder = surfaceHolder;
        this.surface = null;
        this.runOnAppThread(new DeferredActionLambda(4, this, surfaceHolder));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final Format getVideoFormat() {
        // Read directly on the calling thread: after E0 runs, the engine's O field is returned
        // with no thread hop, as in getAudioFormat.
        this.exoPlayer.E0();
        return this.exoPlayer.O;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final TrackSelectionArray getCurrentTrackSelections() {
        Object result = this.runOnAppThread(new PlayerAction(this, 9));
        return (TrackSelectionArray)result;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final int getRendererType(int i) {
        return ((Number)this.runOnAppThread(new RendererTypeAction(this, i))).intValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void release() {
        // The flag is set first, so listener and metadata calls that arrive during the rest of
        // release return early. Then the scope is cancelled, each analytics and player listener is
        // detached from the engine and an action runs on the app thread. Only after that are three
        // listener sets emptied; cueListeners is left as it is.
        this.released = true;
        CoroutineScopeKt.cancel(this.scope, null);
        for(Object listener: this.analyticsListeners) {
            this.exoPlayer.E0();
            this.exoPlayer.r.I0(((AnalyticsListener)listener));
        }
        for(Object listener: this.playerListeners) {
            this.exoPlayer.k(((Player.Listener)listener));
        }
        this.runOnAppThread(new PlayerAction(this, 16));
        Set emptySet = EmptySet.INSTANCE;
        this.analyticsListeners = emptySet;
        this.metadataCallbacks = emptySet;
        this.playerListeners = emptySet;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void removeCueListener(CueListener event) {
        this.cueListeners = SetsKt.minus(this.cueListeners, event);
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setVolume(float v) {
        // v is the gain the constructor derives from the store, for example 0.8f for a stored
        // volume of 80.
        this.runOnAppThread(new VolumeAction(this, v));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void stop() {
        this.runOnAppThread(new PlayerAction(this, 4));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setMediaSources(ArrayList mediaSources, boolean resetPosition) {
        // MediaSourcesAction captures the list and the flag and receives both unchanged.
        this.runOnAppThread(new MediaSourcesAction(this, resetPosition, mediaSources));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final int getCurrentMediaItemIndex() {
        return ((Number)this.runOnAppThread(new PlayerAction(this, 18))).intValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final boolean isCurrentMediaItemLive() {
        return (Boolean)this.runOnAppThread(new PlayerAction(this, 19));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final Format getAudioFormat() {
        this.exoPlayer.E0();
        return this.exoPlayer.P;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setContentPosition(long v) {
        this.runOnAppThread(new PositionAction(this, v));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final long getContentPosition() {
        return ((Number)this.runOnAppThread(new PlayerAction(this, 3))).longValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final Looper getPlaybackLooper() {
        // Read from the engine's k.y0 field on the calling thread, with no E0 call and no thread
        // hop.
        Looper looper = this.exoPlayer.k.y0;
        return looper;
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void setAudioAttributes(AudioConfig audioAttributes) {
        // Ignored after release; otherwise the field is assigned on the app thread.
        if(this.released) {
            return;
        }
        this.runOnAppThread(() -> {
            this.exoPlayer.audioAttributes = audioAttributes;
            // Function0 needs a return value, so null is returned and runOnAppThread's result is
            // discarded.
            return null;
        });
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final int getAudioSessionId() {
        return ((Number)this.runOnAppThread(new PlayerAction(this, 6))).intValue();
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final void prepare() {
        this.runOnAppThread(new PlayerAction(this, 5));
    }

    @Override  // com.bitmovin.player.core.exoplayer.PlayerFacade
    public final RendererCapabilities[] getRendererCapabilities() {
        return (RendererCapabilities[])this.runOnAppThread(new PlayerAction(this, 17));
    }
}
