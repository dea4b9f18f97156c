// Stand-in for the media engine's player (the engine fork is outside code): decodes nothing; it keeps the media
// items, state, position and volume it is given and calls its listeners back on the application looper. Of an
// HLS media playlist it reads the window (live without EXT-X-ENDLIST, reloaded every target duration) and its
// date ranges, which it reports as timed metadata; a VOD playlist (with EXT-X-ENDLIST) ends at its duration.
// Side-loaded text sources (SingleSampleMediaSource in a
// MergingMediaSource) get their periods prepared; the selected one (selectTextTrack) goes to the renderers factory's text
// renderer, which shows its cues to the listeners (h) as playback crosses their starts and ends; the ClearKey key ids of the playlist's EXT-X-KEY tags are
// asked of the DRM callback, and the licences it answers are kept. Each playlist read is told to the analytics
// listeners (onLoadCompleted, onLoadError); a playlist, or a media file, that can't be read is a player error
// (onPlayerError, L0) and the player stays idle.
package com.bitmovin.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.hls.HlsMediaPlaylist;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback;
import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MergingMediaSource;
import com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.UUID;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

    /** Told of timed metadata: its position in the window and the window's index. */
    public interface MetadataOutput {
        void onMetadata(Metadata metadata, long positionUs, int windowIndex);
    }

    public final ListenerSet<MetadataOutput> metadataOutputs = new ListenerSet<>();

    /** analyticsCollector */
    public final DefaultAnalyticsCollector r;
    /** listeners */
    public final ListenerSet<Player.Listener> l = new ListenerSet<>();
    /** internalPlayer */
    public final Internal k;
    /** videoFormat, audioFormat: the formats a multivariant playlist's selected tracks play; none before */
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
    /** in the stream's time: for a live stream the window's start is added */
    private long positionMs;
    private long positionSetAtMs;
    private HlsMediaPlaylist playlist;
    /** wall-clock time minus elapsedRealtime, taken when the playlist is first read */
    private long epochOffsetMs;
    private final Set<HlsMediaPlaylist.DateRange> reportedDateRanges = new HashSet<>();
    private final Runnable reloadPlaylist = this::reloadPlaylist;
    private final Runnable endOfWindow = this::checkEndOfWindow;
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

    /** The DRM's ClearKey system. */
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    /** What answers the DRM's key requests; null: none. */
    private MediaDrmCallback drmCallback;
    /** The licences the DRM callback answered, one per key request. */
    public final List<byte[]> keyResponses = new ArrayList<>();
    /** The prepared periods of the side-loaded text sources. */
    public final List<MediaPeriod> textPeriods = new ArrayList<>();
    /** Their formats, and the text renderer that shows the selected one's cues. */
    private final List<Format> textFormats = new ArrayList<>();
    private final TextRenderer textRenderer;
    private final Runnable textUpdate = this::renderText;
    /** The track selection's text track: the id of the side-loaded track to render; null: none. */
    private String textTrackId;

    /** The tracks of a multivariant playlist, and the track selector that chooses among them (null: none). */
    private final HlsTracks tracks = new HlsTracks();
    private final DefaultTrackSelector trackSelector;

    public void setDrmCallback(MediaDrmCallback drmCallback) {
        this.drmCallback = drmCallback;
    }

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.applicationLooper = builder.looper;
        this.handler = new Handler(applicationLooper);
        this.k = new Internal(applicationLooper);
        this.textRenderer = builder.renderersFactory.createTextRenderer(cueGroup -> {
            for (Player.Listener listener : l.listeners) {
                listener.h(cueGroup);
            }
        });
        this.r = builder.h != null ? (DefaultAnalyticsCollector) builder.h.apply(Clock.DEFAULT) : new DefaultAnalyticsCollector(Clock.DEFAULT);
        this.trackSelector = builder.e != null && builder.e.get() instanceof DefaultTrackSelector ? (DefaultTrackSelector) builder.e.get() : null;
        if (trackSelector != null) {
            trackSelector.init(this::tracksInvalidated);
        }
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
        textPeriods.clear();
        textFormats.clear();
        keyResponses.clear();
        playlist = null;
        reportedDateRanges.clear();
        handler.removeCallbacks(reloadPlaylist);
        if (resetPosition) {
            mediaItemIndex = 0;
            setPosition(0);
        }
    }

    /** Without media nothing happens; otherwise the player buffers and is ready on the next loop. */
    public void prepare() {
        // With no media the engine moves to STATE_ENDED; this stub returns and stays idle.
        if (mediaSources.isEmpty() || playbackState != Player.STATE_IDLE) {
            return;
        }
        changeState(Player.STATE_BUFFERING);
        playlist = loadPlaylist();
        String unreadable = unreadableMedia();
        if (unreadable != null) {
            handler.post(() -> {
                changeState(Player.STATE_IDLE);
                for (Player.Listener listener : l.listeners) {
                    listener.L0(new PlaybackException("The media could not be read: " + unreadable));
                }
            });
            return;
        }
        prepareTextPeriods();
        selectTextTrack(textTrackId);
        requestKeys();
        epochOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (playlist != null) {
            setPosition(windowStartMs() + getWindow().defaultPositionUs / 1000);
            timelineChanged();
        }
        handler.post(() -> {
            if (playbackState == Player.STATE_BUFFERING) {
                changeState(Player.STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // The engine also tells listeners onPlayWhenReadyChanged; this stub tells them only
        // through onIsPlayingChanged, and only when that changes.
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
        // Always false, since this stub plays no ads, unlike the engine during an ad break.
        return false;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return streamPosition() - windowStartMs();
    }

    private long streamPosition() {
        return playing ? positionMs + (long) ((SystemClock.elapsedRealtime() - positionSetAtMs) * playbackParameters.speed) : positionMs;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** The playlist's duration; unknown without one. */
    public long getDuration() {
        return playlist == null ? C.TIME_UNSET : playlist.durationMs;
    }

    public boolean isCurrentMediaItemLive() {
        return playlist != null && !playlist.hasEndTag;
    }

    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        // The engine takes C.TIME_UNSET as the item's default position; here it, like any negative
        // value, means the window's start.
        setPosition(windowStartMs() + Math.max(0, positionMs));
        if (playbackState == Player.STATE_BUFFERING && playlist != null && streamPosition() < windowEndMs()) {
            changeState(Player.STATE_READY);
        }
        scheduleEndOfWindow();
        renderText();
        for (Player.Listener listener : l.listeners) {
            listener.onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK);
        }
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        // The engine tells listeners only when the clamped volume changes; this stub tells them on
        // every call.
        for (Player.Listener listener : l.listeners) {
            listener.onVolumeChanged(this.volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        setPosition(streamPosition());
        // The engine tells listeners onPlaybackParametersChanged; this stub tells no one.
        this.playbackParameters = playbackParameters;
        scheduleEndOfWindow();
        renderText();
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
        Timeline.Window current = getWindow();
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return mediaSources.size();
            }

            @Override
            public Window getWindow(int windowIndex, Window window) {
                if (windowIndex == mediaItemIndex) {
                    return current;
                }
                // Other items' windows get only their media item and the placeholder flag; the
                // rest of the passed window is left as it was, where the engine fills it whole.
                window.mediaItem = mediaSources.get(windowIndex).getMediaItem();
                window.A0 = true;
                return window;
            }
        };
    }

    /** The current item's window: a placeholder until its playlist is read. */
    private Timeline.Window getWindow() {
        Timeline.Window window = new Timeline.Window();
        window.mediaItem = mediaSources.isEmpty() ? null : mediaSources.get(mediaItemIndex).getMediaItem();
        window.A0 = playlist == null;
        if (playlist != null) {
            window.isLive = !playlist.hasEndTag;
            window.isDynamic = window.isLive;
            window.durationUs = playlist.durationMs * 1000;
            window.defaultPositionUs = window.isLive ? liveStartMs(window.mediaItem) * 1000 : 0;
            window.windowStartTimeMs = window.isLive ? windowStartMs() : C.TIME_UNSET;
            window.elapsedRealtimeEpochOffsetMs = window.isLive ? epochOffsetMs : C.TIME_UNSET;
        }
        return window;
    }

    /** Where a live window starts in the stream: the segments that left it, a target duration each. */
    private long windowStartMs() {
        return isCurrentMediaItemLive() ? playlist.mediaSequence * playlist.targetDurationMs : 0;
    }

    private long windowEndMs() {
        return windowStartMs() + playlist.durationMs;
    }

    /** A live stream that plays up to its window's end stalls until the playlist grows; a VOD playlist ends there. */
    private void scheduleEndOfWindow() {
        handler.removeCallbacks(endOfWindow);
        if (playing && playlist != null) {
            handler.postDelayed(endOfWindow, Math.max(0, (long) ((windowEndMs() - streamPosition()) / playbackParameters.speed)));
        }
    }

    private void checkEndOfWindow() {
        if (playing && playlist != null && streamPosition() >= windowEndMs()) {
            changeState(isCurrentMediaItemLive() ? Player.STATE_BUFFERING : Player.STATE_ENDED);
        } else {
            scheduleEndOfWindow();
        }
    }

    private void prepareTextPeriods() {
        MediaSource source = mediaSources.get(mediaItemIndex);
        if (!(source instanceof MergingMediaSource)) {
            return;
        }
        for (MediaSource part : ((MergingMediaSource) source).getMediaSources()) {
            if (part instanceof SingleSampleMediaSource) {
                MediaPeriod period = ((SingleSampleMediaSource) part).t(new MediaSource.MediaPeriodId(part), null, 0);
                period.prepare(prepared -> {
                    textPeriods.add(prepared);
                    textFormats.add(((SingleSampleMediaSource) part).y0);
                }, 0);
            }
        }
    }

    /** Selects the side-loaded text track of that id (the track selector's text override); null, or an id no track has: none. */
    public void selectTextTrack(String trackId) {
        textTrackId = trackId;
        int index = -1;
        for (int i = 0; i < textFormats.size(); i++) {
            index = trackId != null && trackId.equals(textFormats.get(i).id) ? i : index;
        }
        textRenderer.setStream(index < 0 ? null : textFormats.get(index), index < 0 ? null : textPeriods.get(index).readSample());
        renderText();
    }

    /** Renders the text track at the position and, while playing, again at its next cue start or end. */
    private void renderText() {
        handler.removeCallbacks(textUpdate);
        long positionUs = getCurrentPosition() * 1000;
        textRenderer.render(positionUs);
        long nextUs = textRenderer.nextEventTimeUs(positionUs);
        if (playing && nextUs != C.TIME_UNSET) {
            handler.postDelayed(textUpdate, (long) Math.ceil((nextUs - positionUs) / 1000.0 / playbackParameters.speed));
        }
    }

    /** One ClearKey key request per key id: {"kids":[base64url of the id],"type":"temporary"}. */
    private void requestKeys() {
        if (drmCallback == null || playlist == null) {
            return;
        }
        for (String keyId : playlist.clearKeyIds) {
            byte[] kid = new byte[keyId.length() / 2];
            for (int i = 0; i < kid.length; i++) {
                kid[i] = (byte) Integer.parseInt(keyId.substring(2 * i, 2 * i + 2), 16);
            }
            String body = "{\"kids\":[\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(kid) + "\"],\"type\":\"temporary\"}";
            try {
                keyResponses.add(drmCallback.executeKeyRequest(CLEARKEY_UUID, new ExoMediaDrm.KeyRequest(body.getBytes(StandardCharsets.UTF_8), "")));
            } catch (Exception e) {
                Log.w("ExoPlayerImpl", "Key request failed", e);
            }
        }
    }

    /** The current item's local configuration (its uri, MIME type and tag); null without one. */
    private MediaItem.LocalConfiguration currentConfiguration() {
        MediaItem item = mediaSources.get(mediaItemIndex).getMediaItem();
        return item == null ? null : item.s;
    }

    private String currentUri() {
        MediaItem.LocalConfiguration configuration = currentConfiguration();
        return configuration == null ? null : configuration.uri;
    }

    /** An HLS playlist by the item's MIME type; an item without one by the .m3u8 in its uri. */
    private boolean isPlaylist(String uri) {
        MediaItem.LocalConfiguration configuration = currentConfiguration();
        String mimeType = configuration == null ? null : configuration.mimeType;
        return mimeType != null ? "application/x-mpegURL".equals(mimeType) : uri != null && uri.toLowerCase().contains(".m3u8");
    }

    /**
     * A live stream starts at the segment holding the point the item's target offset behind its end
     * (without one, three target durations).
     */
    private long liveStartMs(MediaItem item) {
        long targetOffsetMs = item == null ? C.TIME_UNSET : item.liveConfiguration.targetOffsetMs;
        long positionMs = playlist.durationMs - (targetOffsetMs != C.TIME_UNSET ? targetOffsetMs : 3 * playlist.targetDurationMs);
        long startMs = 0;
        for (long segmentStartMs : playlist.segmentStartsMs) {
            startMs = segmentStartMs <= positionMs ? segmentStartMs : startMs;
        }
        return startMs;
    }

    private HlsMediaPlaylist loadPlaylist() {
        String uri = currentUri();
        byte[] data = isPlaylist(uri) ? read(uri, C.DATA_TYPE_MANIFEST) : null;
        return data == null ? null : mediaPlaylist(uri, new String(data, StandardCharsets.UTF_8));
    }

    /**
     * A multivariant playlist's tracks are selected and told to the listeners (q0, onTracksChanged), the formats
     * played kept (O, P), the audio rendition's playlist read and the variant's media playlist read; other text
     * is a media playlist.
     */
    private HlsMediaPlaylist mediaPlaylist(String uri, String text) {
        if (!tracks.read(uri, text)) {
            return HlsMediaPlaylist.parse(text);
        }
        MediaItem.LocalConfiguration configuration = currentConfiguration();
        tracks.select(trackSelector, configuration == null ? null : configuration.w0);
        O = tracks.selected(0);
        P = tracks.selected(1);
        Tracks current = tracks.tracks();
        for (Player.Listener listener : l.listeners) {
            listener.q0(current);
        }
        if (P != null && tracks.playlist.uris.get(P) != null) {
            read(tracks.playlist.uris.get(P), C.DATA_TYPE_MANIFEST);
        }
        byte[] data = read(tracks.playlist.uris.get(O), C.DATA_TYPE_MANIFEST);
        return data == null ? null : HlsMediaPlaylist.parse(new String(data, StandardCharsets.UTF_8));
    }

    /** The track selector's parameters changed: a multivariant playlist's tracks are selected again, the position kept. */
    private void tracksInvalidated() {
        if (tracks.playlist != null && playlist != null && playbackState != Player.STATE_IDLE) {
            handler.removeCallbacks(reloadPlaylist);
            reloadPlaylist();
        }
    }

    /** The current item's uri when it can't be played: a playlist that isn't one, or a file that can't be opened. */
    private String unreadableMedia() {
        String uri = currentUri();
        if (isPlaylist(uri)) {
            return playlist == null ? uri : null;
        }
        try {
            return uri != null && uri.startsWith("file:") && !new File(new URI(uri)).canRead() ? uri : null;
        } catch (URISyntaxException | IllegalArgumentException e) {
            return uri;
        }
    }

    /** Reads uri whole and tells the analytics listeners what the load fetched; null when it can't be read. */
    private byte[] read(String uri, int dataType) {
        long started = System.nanoTime();
        int status = 0;
        String redirect = null;
        try {
            URLConnection connection = new URL(uri).openConnection();
            if (connection instanceof HttpURLConnection) {
                status = ((HttpURLConnection) connection).getResponseCode();
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = in.readAllBytes();
            }
            redirect = connection.getURL().toString().equals(uri) ? null : connection.getURL().toString();
            LoadEventInfo info = new LoadEventInfo(uri, redirect, status, data.length, (System.nanoTime() - started) / 1_000_000);
            for (AnalyticsListener listener : r.listeners) {
                listener.onLoadCompleted(new AnalyticsListener.EventTime(SystemClock.elapsedRealtime()), info, new MediaLoadData(dataType));
            }
            return data;
        } catch (IOException e) {
            LoadEventInfo info = new LoadEventInfo(uri, redirect, status, 0, (System.nanoTime() - started) / 1_000_000);
            for (AnalyticsListener listener : r.listeners) {
                listener.onLoadError(new AnalyticsListener.EventTime(SystemClock.elapsedRealtime()), info, new MediaLoadData(dataType), e, false);
            }
            return null;
        }
    }

    private void reloadPlaylist() {
        HlsMediaPlaylist reloaded = mediaSources.isEmpty() ? null : loadPlaylist();
        if (reloaded != null) {
            // the position stays where it is in the stream, the window moves
            long position = streamPosition();
            playlist = reloaded;
            setPosition(position);
            timelineChanged();
            if (playbackState == Player.STATE_BUFFERING && position < windowEndMs()) {
                changeState(Player.STATE_READY);
            }
            scheduleEndOfWindow();
        }
    }

    /** Tells the listeners of the new window and of new date ranges; a live playlist is read again a target duration later. */
    private void timelineChanged() {
        Timeline timeline = getCurrentTimeline();
        for (Player.Listener listener : l.listeners) {
            listener.D0(timeline, 1);
        }
        for (HlsMediaPlaylist.DateRange dateRange : playlist.dateRanges) {
            if (reportedDateRanges.add(dateRange)) {
                Metadata metadata = new Metadata(getCurrentPosition() * 1000, dateRange);
                for (MetadataOutput output : metadataOutputs.listeners) {
                    output.onMetadata(metadata, metadata.presentationTimeUs, mediaItemIndex);
                }
                for (Player.Listener listener : l.listeners) {
                    listener.D(metadata);
                }
            }
        }
        if (!playlist.hasEndTag) {
            handler.postDelayed(reloadPlaylist, Math.max(1000, playlist.targetDurationMs));
        }
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        // Always empty here; the engine returns the current selections.
        return new TrackSelectionArray();
    }

    public int getAudioSessionId() {
        // Always 0 here; the engine returns the session id it generated.
        return 0;
    }

    public int getRendererType(int index) {
        // The engine returns the track type of the renderer at that index; here 0 is video and any
        // other index audio.
        return index == 0 ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO;
    }

    public RendererCapabilities[] getRendererCapabilities() {
        return new RendererCapabilities[0];
    }

    public void stop() {
        handler.removeCallbacks(reloadPlaylist);
        handler.removeCallbacks(endOfWindow);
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
        setPosition(streamPosition());
        playing = nowPlaying;
        scheduleEndOfWindow();
        renderText();
        for (Player.Listener listener : l.listeners) {
            listener.onIsPlayingChanged(nowPlaying);
        }
    }
}
