/*
 * Gathers many unrelated callbacks in one class, where a final mode fixed at construction picks
 * what each switching method does. The behaviours are JSON parsing of report records, encoding of
 * reports and flag values, and flag evaluation through a client. They also cover media and chunk
 * extractor factories, an ID3 frame filter, rebuilding track objects from a Bundle, forwarding of
 * analytics and storage events, error-code mapping and reflective extractor lookup. A mode number
 * means different things in different methods, so a caller must build the instance with the mode
 * its interface expects. Arguments are cast to the type that mode needs.
 */
package app.codec;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;

import bridge.EventDispatcher;

import builds.BuildIdBuilder;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.BundleableUtil;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaParserExtractorAdapter;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.source.chunk.BundledChunkExtractor;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkExtractor;
import com.bitmovin.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelector;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.TrackOutput;
import com.bitmovin.media3.extractor.metadata.id3.Id3Decoder;
import com.bitmovin.media3.extractor.mkv.MatroskaExtractor;
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor;
import com.bitmovin.media3.extractor.wav.WavExtractor;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.storage.w_2;
import com.google.firebase.storage.x_2;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.i0_2;

import crash.Encoders;
import crash.EntryBuilder;
import crash.ErrorCodes;

import encoding.JsonEncoding;

import flags.FlagEvaluator;
import app.launchdarkly.bridge.ModuleMarker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import logs.LogEvent;

import mapping.ErrorMapper;
import mapping.MapperContext;

import playback.Releasable;

import progress.ProgressListener;

import records.DataBuilder;

import reports.JsonParsers;
import reports.ServiceCallback;

import rollouts.VariantBuilder;

import serial.SerialFormat;

import storage.EventHub;
import storage.PausedEvent;
import storage.TaskInfo;
import storage.TransferTask;
import storage.UploadEvent;

import text.TextCodec;

public final class MultiModeAdapter implements CodecRanker, TrackSelector.InvalidationListener, ProgressiveMediaExtractor.Factory, Consumer, Bundleable.Creator, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, com.bitmovin.player.core.r.k_2, com.bitmovin.player.core.r.f_2.a_2, ServiceCallback, ProgressListener, ErrorMapper, w_2, ModuleMarker, Function, FlagEvaluator, ListenerSet.Event {
    /**
     * Never changes after construction. For example, 9 selects UTF-8 JSON encoding in apply and
     * the FLAC constructor lookup in a(), while 15 makes d reject every frame and makes
     * evaluateValue read a Double flag.
     */
    public final int mode;

    public MultiModeAdapter(int i) {
        this.mode = i;
    }

    @Override
    public void a(String str) {
        SerialFormat serialFormat = com.bitmovin.player.core.p1.r_2.a;
    }

    /**
     * obj must be a Releasable or the cast throws ClassCastException; the call releases only its
     * resource.
     */
    @Override
    public void accept(Object obj) {
        ((Releasable) obj).resource.release();
    }

    /**
     * Mode 9 turns a report into bytes and 12 does the same for a log event. Modes 16 and 20 wrap
     * a Double, 22 and every unlisted mode wrap a Boolean, 24 wraps a String, and 18 and 26 pass
     * an LDValue to module helpers. The input must already have the type its mode expects.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 9: {
                TextCodec report = (TextCodec) obj;
                // getClass() is called only so that a null instance throws NullPointerException
                // here; its result is unused.
                JsonEncoding.instance.getClass();
                // The JSON text is turned into bytes with an explicit UTF-8 charset, whatever the
                // platform default.
                return JsonParsers.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
            }
            case 12: {
                LogEvent event = (LogEvent) obj;
                // The same null check is applied to the event and to the encoder before anything
                // is written.
                event.getClass();
                DataBuilder encoder = Encoders.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                    // writing to an in-memory stream is not expected to fail
                }
                // If encode threw, the bytes written before the failure are still returned.
                return byteArrayOutputStream.toByteArray();
            }
            case 16:
                return LDValue.j((Double) obj);
            case 18:
                return LaunchdarklyReactNativeClientModule.b((LDValue) obj);
            case 20:
                return LDValue.j((Double) obj);
            case 22:
                return LDValue.l((Boolean) obj);
            case 24:
                return LDValue.k((String) obj);
            case 26:
                return LaunchdarklyReactNativeClientModule.a((LDValue) obj);
            default:
                return LDValue.l((Boolean) obj);
        }
    }

    /**
     * uri and map are ignored. Both branches call createExtractors, so mode 11 gives an empty
     * array and every other mode a single WavExtractor.
     */
    @Override
    public Extractor[] b(Uri uri, Map map) {
        switch (this.mode) {
            case 11:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override
    public void c() {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.n;
    }

    @Override
    public boolean d(int i, int i2, int i3, int i4, int i5) {
        switch (this.mode) {
            case 15:
                // Mode 15 accepts no frame at all.
                return false;
            default:
                // A frame passes when i2, i3 and i4 are 67, 79 and 77 and i5 is 77, or when they
                // are 77, 76 and 76 and i5 is 84. When i is 2 the i5 check is dropped. So (3, 67,
                // 79, 77, 77) is true, (3, 67, 79, 77, 0) is false, and (2, 67, 79, 77, 0) is
                // true.
                return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2) ? true : i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
        }
    }

    /**
     * Both branches return null when MimeTypes.m is true for format.z0. Otherwise mode 5 builds a
     * BundledChunkExtractor and every other mode builds a MediaParserChunkExtractor.
     */
    @Override
    public ChunkExtractor e(int i, Format format, boolean z, ArrayList list, TrackOutput output, PlayerId id) {
        ChunkExtractor extractor = null;
        switch (this.mode) {
            case 5: {
                MultiModeAdapter factory = BundledChunkExtractor.y0;
                String mimeType = format.z0;
                if (!MimeTypes.m(mimeType)) {
                    Extractor containerExtractor;
                    // When MimeTypes.l is true the Matroska extractor is used. Any other type gets
                    // a FragmentedMp4Extractor built from the given list and track output, with
                    // flags 4 when z is set.
                    if (MimeTypes.l(mimeType)) {
                        containerExtractor = new MatroskaExtractor(1);
                    } else {
                        int flags = z ? 4 : 0;
                        containerExtractor = new FragmentedMp4Extractor(flags, null, null, list, output);
                    }
                    extractor = new BundledChunkExtractor(containerExtractor, i, format);
                }
                return extractor;
            }
            default:
                return !MimeTypes.m(format.z0) ? new MediaParserChunkExtractor(i, format, list, id) : extractor;
        }
    }

    /**
     * Each mode reads one JSON object into a builder, either here or through JsonParsers. Names
     * are matched exactly and unknown names are skipped with skipValue. A string field that comes
     * back null throws NullPointerException naming it. Modes 1 and 2 parse an item, 3 a record,
     * and 7 and every unlisted mode a frame.
     */
    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        switch (this.mode) {
            case 0: {
                // Mode 0 fills an EntryBuilder. parameterKey goes to tertiary, templateVersion to
                // secondary, parameterValue to primary, and the nested rolloutVariant object to
                // extra.
                EntryBuilder assignment = new EntryBuilder(18);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName0 = jsonReader.nextName();
                    nextName0.getClass();
                    // 65535 is the sentinel for an unknown name; it matches no branch below and so
                    // ends in skipValue.
                    char c0 = 65535;
                    switch (nextName0) {
                        case "parameterKey":
                            c0 = 0;
                            break;
                        case "templateVersion":
                            c0 = 1;
                            break;
                        case "rolloutVariant":
                            c0 = 2;
                            break;
                        case "parameterValue":
                            c0 = 3;
                            break;
                    }
                    if (c0 == 0) {
                        String parameterKey = jsonReader.nextString();
                        if (parameterKey != null) {
                            assignment.tertiary = parameterKey;
                        } else {
                            throw new NullPointerException("Null parameterKey");
                        }
                    } else if (c0 == 1) {
                        assignment.secondary = jsonReader.nextLong();
                    } else if (c0 == 2) {
                        // rolloutVariant is a nested object read by its own loop; only variantId
                        // and rolloutId are kept and other names are skipped.
                        VariantBuilder variant = new VariantBuilder();
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            String variantField = jsonReader.nextName();
                            variantField.getClass();
                            if (variantField.equals("variantId")) {
                                String variantId = jsonReader.nextString();
                                if (variantId == null) {
                                    throw new NullPointerException("Null variantId");
                                }
                                variant.variantId = variantId;
                            } else if (variantField.equals("rolloutId")) {
                                String rolloutId = jsonReader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                                variant.rolloutId = rolloutId;
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        // Closing the nested object here puts the reader back in the outer object
                        // before the outer loop asks for the next name.
                        jsonReader.endObject();
                        assignment.extra = variant.build();
                    } else if (c0 != 3) {
                        jsonReader.skipValue();
                    } else {
                        String parameterValue = jsonReader.nextString();
                        if (parameterValue != null) {
                            assignment.primary = parameterValue;
                        } else {
                            throw new NullPointerException("Null parameterValue");
                        }
                    }
                }
                jsonReader.endObject();
                return assignment.buildAssignment();
            }
            case 1:
                return JsonParsers.parseItem(jsonReader);
            case 2:
                return JsonParsers.parseItem(jsonReader);
            case 3:
                return JsonParsers.parseRecord(jsonReader);
            // Mode 4 matches names by hashCode first and then confirms with equals. A different
            // string with a colliding hash keeps c at 65535 and is skipped.
            case 4: {
                BuildIdBuilder builder = new BuildIdBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    char c = 65535;
                    switch (nextName.hashCode()) {
                        case -609862170:
                            if (nextName.equals("libraryName")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 3002454:
                            if (nextName.equals("arch")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 230943785:
                            if (nextName.equals("buildId")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    if (c == 0) {
                        String nextString = jsonReader.nextString();
                        if (nextString != null) {
                            builder.libraryName = nextString;
                        } else {
                            throw new NullPointerException("Null libraryName");
                        }
                    } else if (c == 1) {
                        String nextString2 = jsonReader.nextString();
                        if (nextString2 != null) {
                            builder.arch = nextString2;
                        } else {
                            throw new NullPointerException("Null arch");
                        }
                    } else if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        String nextString3 = jsonReader.nextString();
                        if (nextString3 != null) {
                            builder.buildId = nextString3;
                        } else {
                            throw new NullPointerException("Null buildId");
                        }
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            case 5: {
                // Mode 5 builds a thread record. Its frames array is read element by element by a
                // new adapter in mode 7, which parses each element as a frame.
                DataBuilder thread = new DataBuilder(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    char c2 = 65535;
                    switch (nextName2.hashCode()) {
                        case -1266514778:
                            if (nextName2.equals("frames")) {
                                c2 = 0;
                                break;
                            }
                            break;
                        case 3373707:
                            if (nextName2.equals("name")) {
                                c2 = 1;
                                break;
                            }
                            break;
                        case 2125650548:
                            if (nextName2.equals("importance")) {
                                c2 = 2;
                                break;
                            }
                            break;
                    }
                    if (c2 == 0) {
                        List frames = JsonParsers.parseList(jsonReader, new MultiModeAdapter(7));
                        if (frames != null) {
                            thread.frames = frames;
                        } else {
                            throw new NullPointerException("Null frames");
                        }
                    } else if (c2 == 1) {
                        String nextString4 = jsonReader.nextString();
                        if (nextString4 != null) {
                            thread.name = nextString4;
                        } else {
                            throw new NullPointerException("Null name");
                        }
                    } else if (c2 != 2) {
                        jsonReader.skipValue();
                    } else {
                        thread.importance = jsonReader.nextInt();
                    }
                }
                jsonReader.endObject();
                return thread.buildThread();
            }
            case 6: {
                // Mode 6 builds the record returned by buildMemoryMap. baseAddress goes to extra,
                // size to primary, name to tertiary and the decoded uuid to secondary.
                EntryBuilder entry = new EntryBuilder(16);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    char c3 = 65535;
                    switch (nextName3) {
                        case "baseAddress":
                            c3 = 0;
                            break;
                        case "name":
                            c3 = 1;
                            break;
                        case "size":
                            c3 = 2;
                            break;
                        case "uuid":
                            c3 = 3;
                            break;
                    }
                    if (c3 == 0) {
                        entry.extra = jsonReader.nextLong();
                    } else if (c3 == 1) {
                        String nextString5 = jsonReader.nextString();
                        if (nextString5 != null) {
                            entry.tertiary = nextString5;
                        } else {
                            throw new NullPointerException("Null name");
                        }
                    } else if (c3 == 2) {
                        entry.primary = jsonReader.nextLong();
                    } else if (c3 != 3) {
                        jsonReader.skipValue();
                    } else {
                        // uuid arrives Base64-encoded; flag 2 is Base64.NO_WRAP, and the decoded
                        // bytes are read as a string in TextCodec.CHARSET.
                        entry.secondary = new String(Base64.decode(jsonReader.nextString(), 2), TextCodec.CHARSET);
                    }
                }
                jsonReader.endObject();
                return entry.buildMemoryMap();
            }
            case 7:
                return JsonParsers.parseFrame(jsonReader);
            default:
                return JsonParsers.parseFrame(jsonReader);
        }
    }

    /**
     * Scores 1 when info.a_5 starts with "OMX.google" (a case-sensitive match) and 0 otherwise.
     * Under CodecRankComparator those codecs therefore sort ahead of all others.
     */
    @Override
    public int rankCodec(Object obj) {
        MediaCodecInfo info = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a_5;
        return info.a_5.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void h() {
    }

    /**
     * Mode 4 rebuilds a TrackGroupArray; every other mode rebuilds a
     * DefaultTrackSelector.SelectionOverride.
     */
    @Override
    public Bundleable i(Bundle bundle) {
        switch (this.mode) {
            case 4: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.t0);
                // A missing list gives an empty TrackGroupArray. Otherwise each bundled entry is
                // restored with TrackGroup.w0 and the results are copied into an array.
                return parcelableArrayList == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[]) BundleableUtil.a(TrackGroup.w0, parcelableArrayList).toArray(new TrackGroup[0]));
            }
            default: {
                // Both ints fall back to -1 when their key is absent, which makes the condition
                // passed to Assertions.a false.
                int i = bundle.getInt(DefaultTrackSelector.SelectionOverride.f0, -1);
                int[] intArray = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.t0);
                int i2 = bundle.getInt(DefaultTrackSelector.SelectionOverride.u0, -1);
                Assertions.a(i >= 0 && i2 >= 0);
                // Throws NullPointerException when the int array key is absent, before the
                // override is built.
                intArray.getClass();
                return new DefaultTrackSelector.SelectionOverride(i, i2, intArray);
            }
        }
    }

    /**
     * Modes 0 and 1 each call a different AnalyticsListener method and every other mode calls c();
     * obj must be an AnalyticsListener.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((AnalyticsListener) obj).h0();
                return;
            case 1:
                ((AnalyticsListener) obj).f0();
                return;
            default:
                ((AnalyticsListener) obj).c();
                return;
        }
    }

    /**
     * Mode 13 handles progress updates and every other mode handles pause updates. Inside each,
     * kind 0 means a download and any other kind an upload. The kind sets the log tag and decides
     * how storageSnapshot is cast and turned into a map.
     */
    @Override
    public void j(Object obj, com.google.firebase.storage.r_2 storageSnapshot) {
        switch (this.mode) {
            case 13: {
                UploadEvent progressEvent = (UploadEvent) (com.google.firebase.storage.j_2) obj;
                int kind = progressEvent.kind;
                TaskInfo task = progressEvent.task;
                switch (kind) {
                    case 0: {
                        TaskInfo snapshot = (TransferTask) task;
                        com.google.firebase.storage.c downloadSnapshot = (com.google.firebase.storage.c) storageSnapshot;
                        Log.d("RNFBStorageDownload", "onProgress " + snapshot.target.toString());
                        WritableMap map = TransferTask.downloadSnapshotToMap(downloadSnapshot);
                        // Each case sends a "state_changed" event that carries the snapshot map
                        // plus the task's origin and id.
                        EventDispatcher.INSTANCE.dispatch(new EventHub(map, "state_changed", snapshot.origin, snapshot.id));
                        break;
                    }
                    default: {
                        TaskInfo snapshot2 = (TransferTask) task;
                        x_2 uploadSnapshot = (x_2) storageSnapshot;
                        Log.d("RNFBStorageUpload", "onProgress " + snapshot2.target.toString());
                        WritableMap map = TransferTask.uploadSnapshotToMap(uploadSnapshot);
                        EventDispatcher.INSTANCE.dispatch(new EventHub(map, "state_changed", snapshot2.origin, snapshot2.id));
                        break;
                    }
                }
                return;
            }
            default: {
                PausedEvent pausedEvent = (PausedEvent) (com.google.firebase.storage.i_2) obj;
                int kind = pausedEvent.kind;
                TaskInfo task = pausedEvent.task;
                switch (kind) {
                    case 0: {
                        TaskInfo snapshot3 = (TransferTask) task;
                        com.google.firebase.storage.c downloadSnapshot2 = (com.google.firebase.storage.c) storageSnapshot;
                        Log.d("RNFBStorageDownload", "onPaused " + snapshot3.target.toString());
                        WritableMap map = TransferTask.downloadSnapshotToMap(downloadSnapshot2);
                        EventDispatcher.INSTANCE.dispatch(new EventHub(map, "state_changed", snapshot3.origin, snapshot3.id));
                        break;
                    }
                    default: {
                        TaskInfo snapshot4 = (TransferTask) task;
                        x_2 uploadSnapshot2 = (x_2) storageSnapshot;
                        Log.d("RNFBStorageUpload", "onPaused " + snapshot4.target.toString());
                        WritableMap map = TransferTask.uploadSnapshotToMap(uploadSnapshot2);
                        EventDispatcher.INSTANCE.dispatch(new EventHub(map, "state_changed", snapshot4.origin, snapshot4.id));
                        break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Ignores mode; every call creates a new MediaParserExtractorAdapter for the given player id.
     */
    @Override
    public ProgressiveMediaExtractor k(PlayerId id) {
        return new MediaParserExtractorAdapter(id);
    }

    /**
     * Mode 19 wraps a Double default, 21 a Boolean and 23 a String. These pass true as the third
     * argument of client.w and convert its result with i0_2.c and a per-type constant. Every other
     * mode passes its LDValue default through LDValue.i, passes false and returns the result
     * unconverted.
     */
    public EvaluationDetail evaluateDetail(i0_2 client, String str, Object obj) {
        switch (this.mode) {
            case 19:
                return i0_2.c(client.w(str, LDValue.j((Double) obj), true, true), com.launchdarkly.sdk.l_2.b);
            case 21:
                return i0_2.c(client.w(str, LDValue.l((Boolean) obj), true, true), com.launchdarkly.sdk.l_2.a);
            case 23: {
                String value = (String) obj;
                client.getClass();
                return i0_2.c(client.w(str, LDValue.k(value), true, true), com.launchdarkly.sdk.l_2.c);
            }
            default: {
                LDValue value = (LDValue) obj;
                client.getClass();
                return client.w(str, LDValue.i(value), false, true);
            }
        }
    }

    /**
     * Every branch passes false as the fourth argument of client.w and takes c() of the result.
     * Mode 15 returns b() of a lookup with a Double default, 27 returns a() of one with a Boolean
     * default, and unlisted modes return o() of one with a String default. Mode 17 returns the
     * LDValue itself.
     */
    public Object evaluateValue(i0_2 client, String str, Object obj) {
        switch (this.mode) {
            case 15:
                return ((LDValue) client.w(str, LDValue.j((Double) obj), true, false).c()).b();
            case 17: {
                LDValue value = (LDValue) obj;
                client.getClass();
                return (LDValue) client.w(str, LDValue.i(value), false, false).c();
            }
            case 27:
                return ((LDValue) client.w(str, LDValue.l((Boolean) obj), true, false).c()).a();
            default: {
                String value = (String) obj;
                client.getClass();
                return ((LDValue) client.w(str, LDValue.k(value), true, false).c()).o();
            }
        }
    }

    /**
     * Builds a new array on each call: empty for mode 11, and one new WavExtractor for every other
     * mode.
     */
    public Extractor[] createExtractors() {
        switch (this.mode) {
            case 11:
                return new Extractor[0];
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    /**
     * context is ignored: mode 10 always maps to 403 and every other mode to -1, both returned as
     * boxed Integers.
     */
    @Override
    public Object map(MapperContext context) {
        switch (this.mode) {
            case 10: {
                Object codes = ErrorCodes.DEFAULT;
                return 403;
            }
            default: {
                Object codes = ErrorCodes.DEFAULT;
                return -1;
            }
        }
    }

    /**
     * Keeps only i; the event time, load info and load data arguments are discarded.
     */
    public MultiModeAdapter(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
    }

    /**
     * Looks up an extractor constructor by reflection; ClassNotFoundException and the other
     * reflective exceptions reach the caller.
     */
    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.mode) {
            case 9: {
                int[] iArr = DefaultExtractorsFactory.f0;
                // Boolean.TRUE.equals also copes with a null result from isAvailable. When the
                // library reports unavailable, null is returned in place of a constructor. The
                // FLAC extractor's constructor takes one int.
                return Boolean.TRUE.equals(Class.forName("com.bitmovin.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("com.bitmovin.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
            }
            default: {
                int[] iArr2 = DefaultExtractorsFactory.f0;
                // Every mode other than 9 returns the MIDI extractor's no-argument constructor,
                // with no availability check.
                return Class.forName("com.bitmovin.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
            }
        }
    }
}
