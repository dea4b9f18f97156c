/*
 * Packs many unrelated callback implementations into one class, and the final kind picked at
 * construction chooses the branch taken by readFromJson, invoke(Object), fromBundle, apply and
 * launchTrustedActivity, while the other methods ignore it. The media paths rebuild player objects
 * such as ratings, timeline periods and windows, track groups and cues from Bundles, rank
 * decoders, and build HLS chunk extractors. The storage path maps SQLite cursors to values: kind 4
 * runs a query and hands its cursor to a new kind-8 instance, which turns rows into context
 * records. The remaining paths read file records from JSON, launch a trusted web activity or a
 * WebView fallback, and map token task outcomes. Instances keep no mutable state, so one instance
 * can be shared freely.
 */
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaParser;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;

import callbacks.Callback;
import checks.TokenResult;
import app.codec.CodecRanker;
import collect.ArraySeq;
import collect.ImmutableSeq;
import collect.ImmutableSeqs;
import collect.SeqBuilder;
import collect.SeqIterator;
import components.RegistrarProcessor;
import app.core2.Sizer;
import events.Notification;
import events.NotificationListener;
import functions.Transform;
import input.PeekingInput;
import json.JsonReaders;
import json.JsonValueReader;
import objects.ObjectUtils;
import ops.Operation;
import parsing.MediaParserCalls;
import persistence.EventStore;
import persistence.StoreFunction;
import pipeline.PendingRequest;
import pipeline.Request;
import pipeline.ResolvedRequest;
import pipeline.Task;
import primitives.IntArraySlice;
import reports.FileBuilder;
import runtime.ContextRecord;
import runtime.ContextRecordBuilder;
import scheduling.Priorities;
import support.Helpers;
import tasks.ResultContinuation;
import tasks.ResultTask;
import tasks.TaskOutcome;
import tokens.AccessToken;
import transport.EncodingType;
import transport.FailureCallback;
import twa.FallbackConfig;
import twa.LaunchStrategy;
import twa.WebViewFallbackActivity;

import com.bitmovin.media3.common.AdPlaybackState;
import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.FileTypes;
import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.HeartRating;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.PercentageRating;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Rating;
import com.bitmovin.media3.common.StarRating;
import com.bitmovin.media3.common.ThumbRating;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackSelectionOverride;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.BundleableUtil;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheKeyFactory;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.ExoTimeoutException;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.BundledHlsMediaChunkExtractor;
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaChunkExtractor;
import com.bitmovin.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import com.bitmovin.media3.exoplayer.hls.WebvttExtractor;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.bitmovin.media3.exoplayer.source.mediaparser.MediaParserUtil;
import com.bitmovin.media3.exoplayer.source.mediaparser.OutputConsumerAdapterV30;
import com.bitmovin.media3.extractor.DefaultExtractorInput;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.facebook.react.interfaces.exceptionmanager.ReactJsExceptionHandler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.gms.internal.pal.g8_2;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class MultiTaskHandler implements Bundleable.Creator,
        ListenerSet.Event,
        CacheKeyFactory,
        ListenerSet.IterationFinishedEvent,
        Consumer,
        DrmSessionManager.DrmSessionReference,
        HlsExtractorFactory,
        CodecRanker,
        Sizer,
        ReactJsExceptionHandler,
        FailureCallback,
        StoreFunction,
        Task,
        RegistrarProcessor,
        Transform,
        LaunchStrategy,
        Callback,
        ResultContinuation,
        Operation,
        NotificationListener,
        JsonValueReader {
    // Selects which of the shared callbacks this instance performs.
    public final int kind;

    /**
     * The kind cannot change after construction, and a kind that matches no case in a switch takes
     * that switch's default branch, which is a real behaviour and not an error.
     */
    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever list the registrar itself reports, without filtering or copying it here.
     */
    @Override
    public List listComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void release() {
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onEvent(Notification notification) {
    }

    @Override
    public void reportJsException(ReactJsExceptionHandler.ParsedError parsedError) {
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    /**
     * Only a PendingRequest is replaced, by a ResolvedRequest that carries its value; any other
     * request, including null (for which instanceof is false), is returned as it came.
     */
    @Override
    public Request wrapRequest(Request request) {
        int layoutState = MaskableFrameLayout.u0;
        if (request instanceof PendingRequest) {
            PendingRequest pendingRequest = (PendingRequest) request;
            request = new ResolvedRequest(pendingRequest.value);
        }
        return request;
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // The key is dataSpec.h when that is set; when it is null, the string form of dataSpec.a_5
        // is used instead.
        String key = dataSpec.h;
        return key == null ? dataSpec.a_5.toString() : key;
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        // Kind 28 hands the whole value to JsonReaders.parseObject; every other kind reads one
        // object holding a file record.
        switch (this.kind) {
            case 28:
                return JsonReaders.parseObject(jsonReader);
            default:
                g8_2 readerConfig = JsonReaders.configuration;
                FileBuilder fileBuilder = new FileBuilder(18, 0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // Field names may come in any order, and a name seen twice keeps its last
                    // value; any unknown name has its value skipped so that the reader stays on
                    // the next name.
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // Flag 2 is Base64.NO_WRAP, so the text is decoded as a single unbroken
                        // line; text that is not valid Base64 makes decode throw
                        // IllegalArgumentException.
                        byte[] contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        fileBuilder.contents = contents;
                        continue;
                    }
                    String filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    fileBuilder.filename = filename;
                }
                // endObject must consume the closing brace before build runs, so that the reader
                // is left just past this object.
                jsonReader.endObject();
                return fileBuilder.build();
        }
    }

    @Override
    public int rankCodec(Object codecInfo) {
        MediaCodecInfo info = (MediaCodecInfo) codecInfo;
        Pattern pattern = MediaCodecUtil.a_5;
        String name = info.a_5;
        // Example: "c2.android.aac.decoder" ranks 1 and "OMX.qcom.video.decoder" ranks 0, while
        // "OMX.MTK.AUDIO.DECODER.RAW" ranks -1 only when Util.a_5 is below 26 and 0 otherwise.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? Util.a_5 < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public int sizeOf(Object obj) {
        Helpers.verify(obj);
        throw null;
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).c();
    }

    @Override
    public void invoke(Object obj) {
        // Kind 21 passes listener.L0 a new ExoPlaybackException with arguments 2 and 1003 that
        // wraps an ExoTimeoutException(1); every other kind only calls h0 on the listener.
        switch (this.kind) {
            case 21:
                Player.Listener listener = (Player.Listener) obj;
                int playerImplState = com.bitmovin.media3.exoplayer.c.l0;
                listener.L0(new ExoPlaybackException(2, 1003, new ExoTimeoutException(1)));
                return;
            default:
                ((Player.Listener) obj).h0();
                return;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 4: {
                // The int stored under Rating.f picks the subclass: 0 gives a heart rating, 1 a
                // percentage rating, 2 a star rating and 3 a thumb rating, and each is decoded by
                // that class's own creator.
                int ratingType = bundle.getInt(Rating.f, -1);
                Rating rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                // A bundle without the key reads as -1 and lands here just like an
                                // unknown value, so it fails with IllegalArgumentException instead
                                // of giving a default rating.
                                throw new IllegalArgumentException(Helpers.concat("Unknown RatingType: ", ratingType));
                            }
                            rating = (Rating) ThumbRating.v0.fromBundle(bundle);
                        } else {
                            rating = (Rating) StarRating.v0.fromBundle(bundle);
                        }
                    } else {
                        rating = (Rating) PercentageRating.t0.fromBundle(bundle);
                    }
                } else {
                    rating = (Rating) HeartRating.v0.fromBundle(bundle);
                }
                return rating;
            }
            case 6: {
                String starsKey = StarRating.t0;
                // The stored type must be 2, the value that case 4 sends to StarRating, or the
                // assertion fails.
                Assertions.a(bundle.getInt(Rating.f, -1) == 2);
                int maxStars = bundle.getInt(StarRating.t0, 5);
                float starRating = bundle.getFloat(StarRating.u0, -1.0F);
                // A missing rating reads as the -1.0 sentinel and gives an unrated StarRating; for
                // example, a bundle holding only a maximum of 10 gives new StarRating(10), while a
                // missing maximum falls back to 5.
                return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            }
            case 7: {
                String ratedKey = ThumbRating.t0;
                // The stored type must be 3, the value that case 4 sends to ThumbRating.
                Assertions.a(bundle.getInt(Rating.f, -1) == 3);
                // The value stored under u0 is read only when the flag under t0 is true; otherwise
                // an unrated ThumbRating is built, whatever u0 holds.
                return bundle.getBoolean(ThumbRating.t0, false)
                        ? new ThumbRating(bundle.getBoolean(ThumbRating.u0, false)) : new ThumbRating();
            }
            case 9: {
                int windowIndex = bundle.getInt(Timeline.Period.w0, 0);
                // -9223372036854775807L is media3's unset-time sentinel, so a missing duration
                // stays unset and is not read as zero.
                long durationUs = bundle.getLong(Timeline.Period.x0, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Timeline.Period.y0, 0L);
                boolean isPlaceholder = bundle.getBoolean(Timeline.Period.z0, false);
                Bundle adStateBundle = bundle.getBundle(Timeline.Period.A0);
                // A missing ad-state bundle falls back to the shared AdPlaybackState.v0 instance,
                // so nothing has to be decoded for it.
                AdPlaybackState adPlaybackState = adStateBundle != null
                        ? (AdPlaybackState) AdPlaybackState.B0.fromBundle(adStateBundle) : AdPlaybackState.v0;
                Timeline.Period period = new Timeline.Period();
                period.l(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
            }
            case 10: {
                Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.J0);
                // A missing media item falls back to MediaItem.v0, and a missing live
                // configuration stays null.
                MediaItem mediaItem = mediaItemBundle != null
                        ? (MediaItem) MediaItem.C0.fromBundle(mediaItemBundle) : MediaItem.v0;
                long presentationStartTimeMs = bundle.getLong(Timeline.Window.K0, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Timeline.Window.L0, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.M0, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Timeline.Window.N0, false);
                boolean isDynamic = bundle.getBoolean(Timeline.Window.O0, false);
                Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.P0);
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null
                        ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.A0.fromBundle(liveConfigurationBundle)
                        : null;
                boolean isPlaceholder = bundle.getBoolean(Timeline.Window.Q0, false);
                long defaultPositionUs = bundle.getLong(Timeline.Window.R0, 0L);
                long durationUs = bundle.getLong(Timeline.Window.S0, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Timeline.Window.T0, 0);
                int lastPeriodIndex = bundle.getInt(Timeline.Window.U0, 0);
                long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.V0, 0L);
                Timeline.Window window = new Timeline.Window();
                window.d(Timeline.Window.H0, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                        durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // The placeholder flag is not among the arguments passed to d, so it is written to
                // A0 separately.
                window.A0 = isPlaceholder;
                return window;
            }
            case 11: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroup.u0);
                ImmutableSeq formats;
                // A missing format list gives an empty sequence, so the TrackGroup is built with
                // zero formats; the id defaults to the empty string.
                if (parcelableArrayList == null) {
                    SeqIterator emptyIterator = ImmutableSeqs.EMPTY_ITERATOR;
                    formats = ArraySeq.EMPTY;
                } else {
                    formats = BundleableUtil.a(Format.u2, parcelableArrayList);
                }
                String id = bundle.getString(TrackGroup.v0, "");
                return new TrackGroup(id, (Format[]) formats.toArray(new Format[0]));
            }
            case 12: {
                Bundle groupBundle = bundle.getBundle(TrackSelectionOverride.A);
                // getClass() acts as a null check here: if the bundle has no group entry, decoding
                // stops with NullPointerException.
                groupBundle.getClass();
                TrackGroup group = (TrackGroup) TrackGroup.w0.fromBundle(groupBundle);
                int[] trackIndices = bundle.getIntArray(TrackSelectionOverride.f0);
                // Missing track indices likewise throw NullPointerException at this point.
                trackIndices.getClass();
                return new TrackSelectionOverride(group,
                        trackIndices.length == 0 ? Collections.emptyList()
                        : new IntArraySlice(0, trackIndices.length, trackIndices));
            }
            case 15: {
                String groupKey = Tracks.Group.u0;
                // The nested group is decoded by TrackGroup.w0, which is itself a
                // MultiTaskHandler, so this call runs fromBundle again on that instance's kind.
                MultiTaskHandler groupCreator = TrackGroup.w0;
                Bundle groupBundle = bundle.getBundle(Tracks.Group.u0);
                groupBundle.getClass();
                TrackGroup group = (TrackGroup) groupCreator.fromBundle(groupBundle);
                // A missing support or selection array is replaced by a zero-filled array of
                // length group.f, so both arrays keep matching the group's size.
                int[] trackSupport = (int[]) ObjectUtils.firstNonNull(bundle.getIntArray(Tracks.Group.v0),
                        new int[group.f]);
                boolean[] trackSelected = (boolean[]) ObjectUtils.firstNonNull(bundle.getBooleanArray(Tracks.Group.w0),
                        new boolean[group.f]);
                boolean adaptiveSupported = bundle.getBoolean(Tracks.Group.x0, false);
                return new Tracks.Group(group, adaptiveSupported, trackSupport, trackSelected);
            }
            case 17: {
                Cue cue = Cue.G0;
                // Each property is copied only when its key is present, and an absent key leaves
                // the builder's default in place.
                Cue.Builder builder = new Cue.Builder();
                CharSequence text = bundle.getCharSequence(Cue.H0);
                if (text != null) {
                    builder.a = text;
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Cue.I0);
                if (textAlignment != null) {
                    builder.c = textAlignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.J0);
                if (multiRowAlignment != null) {
                    builder.d = multiRowAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.K0);
                if (bitmap != null) {
                    builder.b = bitmap;
                }
                String lineKey = Cue.L0;
                // Line and line type are applied together, and only when both keys are present; a
                // bundle holding just one of them leaves both at their defaults.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = Cue.M0;
                    if (bundle.containsKey(lineTypeKey)) {
                        float line = bundle.getFloat(lineKey);
                        int lineType = bundle.getInt(lineTypeKey);
                        builder.e = line;
                        builder.f = lineType;
                    }
                }
                String lineAnchorKey = Cue.N0;
                if (bundle.containsKey(lineAnchorKey)) {
                    builder.g = bundle.getInt(lineAnchorKey);
                }
                String positionKey = Cue.O0;
                if (bundle.containsKey(positionKey)) {
                    builder.h = bundle.getFloat(positionKey);
                }
                String positionAnchorKey = Cue.P0;
                if (bundle.containsKey(positionAnchorKey)) {
                    builder.i = bundle.getInt(positionAnchorKey);
                }
                String textSizeKey = Cue.R0;
                // Text size and its type follow the same rule, so both keys must be present for
                // either to be used.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = Cue.Q0;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        float textSize = bundle.getFloat(textSizeKey);
                        int textSizeType = bundle.getInt(textSizeTypeKey);
                        builder.k = textSize;
                        builder.j = textSizeType;
                    }
                }
                String sizeKey = Cue.S0;
                if (bundle.containsKey(sizeKey)) {
                    builder.l = bundle.getFloat(sizeKey);
                }
                String bitmapHeightKey = Cue.T0;
                if (bundle.containsKey(bitmapHeightKey)) {
                    builder.m = bundle.getFloat(bitmapHeightKey);
                }
                String windowColorKey = Cue.U0;
                // Finding the colour key sets builder.n to true, but the check below clears it
                // again unless the boolean under Cue.V0 is true; for example, a colour with V0
                // missing keeps the colour value in o but leaves n false.
                if (bundle.containsKey(windowColorKey)) {
                    builder.o = bundle.getInt(windowColorKey);
                    builder.n = true;
                }
                if (!bundle.getBoolean(Cue.V0, false)) {
                    builder.n = false;
                }
                String verticalTypeKey = Cue.W0;
                if (bundle.containsKey(verticalTypeKey)) {
                    builder.p = bundle.getInt(verticalTypeKey);
                }
                String shearDegreesKey = Cue.X0;
                if (bundle.containsKey(shearDegreesKey)) {
                    builder.q = bundle.getFloat(shearDegreesKey);
                }
                return builder.a();
            }
            default:
                // Every other kind, including ones with no case of their own, decodes an
                // ExoPlaybackException through its Bundle constructor.
                return new ExoPlaybackException(bundle);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EncodingType encoding = EventStore.DEFAULT_ENCODING;
                // The join returns each transport context that has at least one event, once, and
                // its cursor goes to a kind-8 handler that turns the rows into records.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiTaskHandler(8));
            case 5:
                EncodingType encoding5 = EventStore.DEFAULT_ENCODING;
                // Kinds 5 and 7 never return: each wraps the given Throwable as the cause of a
                // SynchronizationException that names the operation that timed out.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            case 6:
                Cursor cursor2 = (Cursor) obj;
                EncodingType encoding2 = EventStore.DEFAULT_ENCODING;
                // Reads column 0 of the first row as a Long and gives 0 when the cursor has no
                // rows, while kind 9 below gives null in that case.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : Long.valueOf(0L);
            case 7:
                EncodingType encoding7 = EventStore.DEFAULT_ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 8:
                Cursor cursor3 = (Cursor) obj;
                EncodingType encoding3 = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Columns 1 to 3 of each row give the backend name, the priority and the extras;
                // column 0, the _id, is not read, so the records do not carry the row id.
                while (cursor3.moveToNext()) {
                    ContextRecordBuilder builder = ContextRecord.builder();
                    builder.setBackendName(cursor3.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor3.getInt(2)));
                    String string = cursor3.getString(3);
                    // Extras are stored as Base64 text and decoded with the DEFAULT flag 0, and a
                    // SQL NULL becomes null extras instead of an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 9:
                Cursor cursor4 = (Cursor) obj;
                EncodingType encoding4 = EventStore.DEFAULT_ENCODING;
                return cursor4.moveToNext() ? Long.valueOf(cursor4.getLong(0)) : null;
            case 10:
                Cursor cursor5 = (Cursor) obj;
                EncodingType encoding10 = EventStore.DEFAULT_ENCODING;
                // This uses the row count rather than moving the cursor, so the cursor position is
                // left unchanged.
                return Boolean.valueOf(cursor5.getCount() > 0);
            case 11:
                // The cursor moves forward by one row, so the result depends on where the caller
                // left it.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                Cursor cursor6 = (Cursor) obj;
                EncodingType encoding6 = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList2 = new ArrayList();
                // The default kind joins the column-0 blobs of all rows into one array: the first
                // pass collects them and adds up their lengths, and the second copies each one
                // after the last.
                int i = 0;
                while (cursor6.moveToNext()) {
                    byte[] blob = cursor6.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                // Example: blobs of 3 and 2 bytes give a 5-byte array, with the second blob copied
                // at offset 3; an empty cursor gives a zero-length array, not null.
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, DefaultExtractorInput defaultExtractorInput, PlayerId playerId) throws IOException {
        // When FileTypes.a on format.A0 returns 13, a WebvttExtractor wrapped in a bundled
        // extractor is used and MediaParser is skipped entirely.
        if (FileTypes.a(format.A0) == 13) {
            return new BundledHlsMediaChunkExtractor(new WebvttExtractor(format.A, timestampAdjuster), format, timestampAdjuster);
        }
        int i = 0;
        // A non-null list marks the chunk as having muxed caption formats; a null list instead
        // gets a single default format with MIME type application/cea-608.
        boolean hasMuxedFormats = list != null;
        SeqIterator emptyIterator = ImmutableSeqs.EMPTY_ITERATOR;
        SeqBuilder formatsBuilder = new SeqBuilder();
        if (list != null) {
            while (i < list.size()) {
                formatsBuilder.add(MediaParserUtil.a((Format) list.get(i)));
                i++;
            }
        } else {
            Format.Builder builder = new Format.Builder();
            builder.k = "application/cea-608";
            formatsBuilder.add(MediaParserUtil.a(new Format(builder)));
        }
        ArraySeq captionFormats = formatsBuilder.build();
        OutputConsumerAdapterV30 outputConsumerAdapterV30 = new OutputConsumerAdapterV30();
        // The adapter gets the caller's list, or an empty sequence when that list is null,
        // together with the same timestamp adjuster.
        outputConsumerAdapterV30.o = list == null ? ArraySeq.EMPTY : list;
        outputConsumerAdapterV30.n = timestampAdjuster;
        // Only the six parsers named here may be chosen for the chunk.
        MediaParser parser = MediaParserHlsMediaChunkExtractor.g(outputConsumerAdapterV30, format, hasMuxedFormats, captionFormats, playerId, "android.media.mediaparser.FragmentedMp4Parser", "android.media.mediaparser.Ac3Parser", "android.media.mediaparser.Ac4Parser", "android.media.mediaparser.AdtsParser", "android.media.mediaparser.Mp3Parser", "android.media.mediaparser.TsParser");
        PeekingInput peekingInput = new PeekingInput(defaultExtractorInput);
        // The parser is advanced through a PeekingInput, and the name of the parser it reports is
        // then given to the adapter.
        MediaParserCalls.advance(parser, peekingInput);
        outputConsumerAdapterV30.c(parser.getParserName());
        // The count of bytes peeked while the parser was chosen is passed to the extractor along
        // with the parser, adapter and caption formats.
        return new MediaParserHlsMediaChunkExtractor(parser, outputConsumerAdapterV30, format, hasMuxedFormats, captionFormats, peekingInput.totalPeekedBytes, playerId);
    }

    public void launchTrustedActivity(Context context, TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder, String
            packageName, Runnable
            runnable) {
        String launchExtra;
        // Kind 19 opens the URL as a custom tab; every other kind starts the WebView fallback
        // activity. Both paths run the optional runnable only after the launch call.
        switch (this.kind) {
            case 19:
                CustomTabsIntent customTabsIntent = trustedWebActivityIntentBuilder.buildCustomTabsIntent();
                // A non-null package name ties the intent to that one browser package; null leaves
                // the choice to the system.
                if (packageName != null) {
                    customTabsIntent.intent.setPackage(packageName);
                }
                boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("org.chromium.arc");
                Intent intent = customTabsIntent.intent;
                // The extra that requests a launch as a trusted web activity is added only when
                // the device reports the "org.chromium.arc" system feature.
                if (hasSystemFeature) {
                    launchExtra = "android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY";
                    intent.putExtra(launchExtra, true);
                }
                customTabsIntent.launchUrl(context, trustedWebActivityIntentBuilder.getUri());
                if (runnable != null) {
                    runnable.run();
                }
                break;
            default:
                Uri uri = trustedWebActivityIntentBuilder.getUri();
                Resources resources = context.getResources();
                Bundle bundle = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, so this reads the calling
                    // activity's manifest meta-data.
                    bundle = context.getPackageManager().getActivityInfo(new ComponentName(context, context.getClass()), 128).metaData;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // A missing component or missing meta-data both end with an empty Bundle, so
                // FallbackConfig never receives null.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                FallbackConfig config = new FallbackConfig(bundle, resources);
                int fallbackState = WebViewFallbackActivity.fallbackState;
                Intent intent2 = new Intent(context, WebViewFallbackActivity.class);
                intent2.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
                intent2.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", ContextCompat.getColor(context, config.statusBarColorRes));
                intent2.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", ContextCompat.getColor(context, config.navigationBarColorRes));
                List list = config.extraOrigins;
                if (list != null) {
                    // The extra origins are copied into an ArrayList because
                    // putStringArrayListExtra accepts only that type; a null list adds no extra at
                    // all.
                    intent2.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList(list));
                }
                context.startActivity(intent2);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    @Override
    public Object mapTaskResult(TaskOutcome taskOutcome) {
        ResultTask resultTask;
        // Both outcomes become a TokenResult passed through da_2.s: success converts the
        // AccessToken, while failure uses a fixed token string and a FirebaseException that wraps
        // the failure and keeps its message.
        if (taskOutcome.isSuccessful()) {
            resultTask = da_2.s(TokenResult.fromToken((AccessToken) taskOutcome.getResult()));
        } else {
            FirebaseException firebaseException = new FirebaseException(taskOutcome.getException().getMessage(), taskOutcome.getException());
            resultTask = da_2.s(new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", firebaseException));
        }
        return resultTask;
    }
}
