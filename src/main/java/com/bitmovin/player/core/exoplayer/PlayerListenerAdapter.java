/*
 * Base listener that gives every Player.Listener callback an empty body. All overrides except
 * h(CueGroup) are final, so a subclass can react only to cue groups, and every other engine event
 * delivered to it is dropped. The class is abstract without any abstract methods, so it is used
 * only through subclasses.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.text.CueGroup;

import java.util.List;

public abstract class PlayerListenerAdapter implements Player.Listener {
    /**
     * Final and empty: subclasses cannot react to playback parameter changes delivered here.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void A(PlaybackParameters playbackParameters) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void C(VideoSize videoSize) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void D(Metadata metadata) {
    }

    /**
     * Timeline updates and their int argument are ignored; the method is final, so this cannot be
     * overridden.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void D0(Timeline timeline, int v) {
    }

    /**
     * Player.Events batches are ignored, so a subclass cannot use them to see several changes
     * together.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void E0(Player.Events events) {
    }

    /**
     * Both PositionInfo arguments and the int are ignored, and because the method is final it
     * cannot be overridden to track position changes.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void F0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int v) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void G0(int v) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void H(int v) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void I(boolean z) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void J0(int v, boolean z) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void K(DeviceInfo deviceInfo) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void L(MediaItem mediaItem, int v) {
    }

    /**
     * PlaybackException callbacks, here and in i0, are final and empty, so a subclass never sees
     * errors through this adapter.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void L0(PlaybackException playbackException) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void N(int v) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void Q0(boolean z) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void T(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void V(Player.Commands commands) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void Y(boolean z) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void e(boolean z) {
    }

    /**
     * The only non-final callback: subclasses override it to receive each CueGroup, and left alone
     * it does nothing.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public void h(CueGroup cueGroup) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void h0() {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void i0(PlaybackException playbackException) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void k0(List list) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void n0(int v, int v1) {
    }

    /**
     * Tracks changes are ignored and cannot be handled in a subclass.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void q0(Tracks tracks) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void t0(int v) {
    }

    /**
     * MediaMetadata updates are ignored, as are the Metadata payloads passed to D.
     */
    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void u0(MediaMetadata mediaMetadata) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void v0(boolean z) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void x0(int v, boolean z) {
    }

    @Override  // com.bitmovin.media3.common.Player$Listener
    public final void y0(float f) {
    }
}
