/*
 * Gathers many unrelated callbacks and helpers behind one class whose int kind tag and Object
 * value together pick its behaviour. Each constructor fixes the kind and builds or stores the
 * value. Each method casts value to the one type it needs, so a method only works on an instance
 * whose constructor stored that type. The jobs include pooling buffers, reading headers from
 * streams, letterboxing bitmaps, checking queue items, forwarding location, ad and network
 * results, and picking a security provider for cipher lookups.
 */
package app.image;

import adlog.AdsLog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Choreographer;

import artwork.ImageBinder;

import cast.MediaItem;
import cast.QueueData;

import codec.ResourceAdapter;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.EOFException;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.kk1;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.t01;
import com.google.android.gms.internal.ads.zzwl;
import com.google.android.gms.internal.pal.a5_2;
import com.google.android.gms.internal.pal.b5_2;
import com.google.android.gms.internal.pal.q2_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import h6.CloseableReference;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

import javax.crypto.NoSuchPaddingException;

import listeners.Notifier;

import loader.DefaultLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderFactoryRegistry;
import loader.ResourceLoader;

import org.json.JSONException;
import org.json.JSONObject;

import signals.SignalGenerator;

public final class TypedWrapper implements codec.DataHandler,
        loader.ByteConverter,
        LoaderFactory,
        streams.ByteReader,
        sources.BufferPool,
        animation.FrameCache,
        animation.BackendProvider,
        com.facebook.react.uimanager.events.d_2,
        MediaViewListener,
        kk1,
        t01,
        artwork.BitmapCallback,
        client.BindingCallback,
        Notifier,
        a5_2 {


    /**
     * Fixed at construction; finalize, createProcessor and toString switch on it, and it records
     * which constructor built the instance, so which value type the other methods may cast to.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind; calling a method whose cast does not match the stored
     * value throws ClassCastException.
     */
    public Object value;

    /**
     * The second argument is unused; for example kind 10 gets an ArrayList for findAdapter, and
     * any kind not listed (3, for one) gets an ArrayDeque that obtainBuffer, releaseBuffer and
     * offer pool into.
     */
    public TypedWrapper(int kind, int ignored) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 10) {
                if (kind != 14) {
                    if (kind != 20) {
                        value = new ArrayDeque<>();
                    } else {
                        value = new QueueData();
                    }
                } else {
                    // Choreographer.getInstance belongs to the calling thread and needs a Looper
                    // there; getInstance asserts the UI thread before building kind 14.
                    value = Choreographer.getInstance();
                }
            } else {
                value = new ArrayList<>();
            }
        } else {
            // Kind 7 wraps a nested kind-5 instance built by the single-int constructor, which
            // holds a PoolHandle.
            value = new TypedWrapper(0);
        }
    }

    /**
     * The kind-27 value is the location batch that sendLocations later walks.
     */
    public TypedWrapper(LocationResult locationResult) {
        kind = 27;
        value = locationResult;
    }

    public static TypedWrapper instance;

    // 无参构造函数
    public TypedWrapper() {
        kind = 1;
        value = new callbacks.TaskRunner(this, 5);
    }

    public TypedWrapper(observers.ChangeListener listener) {
        kind = 13;
        value = new handlers.EventHandler(this, listener, 9);
    }

    public TypedWrapper(ExpandedControllerActivity expandedControllerActivity) {
        kind = 23;
        value = expandedControllerActivity;
    }

    /**
     * Parsing happens eagerly, so malformed JSON fails here with JSONException rather than later
     * in build.
     */
    public TypedWrapper(JSONObject jsonObject) throws JSONException {
        kind = 21;
        value = new MediaItem(jsonObject);
    }

    public TypedWrapper(MediaInfo mediaInfo) {
        kind = 21;
        value = new MediaItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
    }

    public TypedWrapper(int ignored) {
        kind = 5;
        value = new buffers.PoolHandle(this);
    }

    public TypedWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public TypedWrapper(q2_2 value) {
        kind=29;
        this.value = value;
    }

    @Override
    public final void finalize() throws Throwable {
        // Every branch ends in super.finalize, and for kind 0 it sits in a finally block so it
        // still runs if the cast of value throws.
        switch (this.kind){
            case 0:
                try{
                    if((ThumbnailSurrogate) value !=null){
                        ExecutorService executorService = ThumbnailSurrogate.executor;
                    }
                }finally {
                    super.finalize();
                }
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Lazy and unsynchronized; the UI-thread assertion keeps creation and reads on one thread, so
     * only one kind-14 instance is made.
     */
    public static TypedWrapper getInstance() {
        UiThreadUtil.assertOnUiThread();
        if (instance == null) {
            instance = new TypedWrapper(14,0);
        }
        return instance;
    }

    @Override
    public final Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void cleanup() {

    }

    @Override
    public final void cancel() {

    }

    @Override
    public final animation.AnimatedBackend createAnimatedDrawable(frames.AnimatedImageInfo drawableInformation,
                                       Rect eachFrameBounds) {
        // Requires a kind whose value is an AnimatedFactoryV2Impl; the nested field is filled on
        // first call and reused afterwards.
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) value;
        // The factory's helper is created lazily on first use
        if (factory.g == null) {
            factory.g = new animutil.AnimationUtil(1);
        }
        return new animation.AnimatedBackend(
                factory.g,
                drawableInformation,
                eachFrameBounds,
                factory.d);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType(codec.HeaderParser parser) throws IOException {
        // The header parser reads from the ByteBuffer held in value, so the parse depends on and
        // may move that buffer's position.
        return parser.getType((ByteBuffer) value);
    }

    @Override
    public final
    Loader
    createProcessor(LoaderFactoryRegistry downsampler) {
        // Kind 6 holds Resources and gets a resource loader; every other kind must hold another
        // TypedWrapper, which is wrapped as the loader's source.
        switch(kind) {
            case 6:
                return new ResourceLoader((Resources)value, DefaultLoader.instance);
            default:
                return new fetchers.WrappedLoader((TypedWrapper) value);
        }
    }

    @Override
    public final Object wrapBuffer(byte[] buffer) {
        return ByteBuffer.wrap(buffer);
    }

    /**
     * Only the poll happens under the queue's lock; when the pool is empty a new buffer is
     * allocated outside it, so callers never wait on allocation.
     */
    public final buffers.PooledBuffer obtainBuffer() {
        buffers.PooledBuffer result;
        synchronized ((Queue<buffers.PooledBuffer>) value) {
            result = (buffers.PooledBuffer) ((Queue<buffers.PooledBuffer>) value).poll();
        }

        if (result == null) {
            result = new buffers.PooledBuffer();
        }

        return result;
    }

    public final void releaseBuffer(buffers.PooledBuffer buffer) {
        synchronized ((Queue<buffers.PooledBuffer>) value) {
            // The pool keeps at most 10 buffers; an 11th release is simply dropped and left to the
            // garbage collector.
            if (((Queue<buffers.PooledBuffer>) value).size() < 10) {
                ((Queue<buffers.PooledBuffer>) value).offer(buffer);
            }
        }
    }

    /** Kind 3's pool of lock entries (TaggedDelegate hands back a released one): at most 10 kept. */
    public final void offer(Object entry) {
        synchronized ((Queue<Object>) value) {
            if (((Queue<Object>) value).size() < 10) {
                ((Queue<Object>) value).offer(entry);
            }
        }
    }

    /**
     * Reads until length bytes arrive or the stream ends; with a 4-byte stream and length 10 it
     * returns 4, and EOFException comes only when the stream is already at its end. A length of 0
     * skips the loop and returns 0.
     */
    public final int readFully(int length, byte[] buffer) throws IOException {
        int totalRead = 0;
        int read = 0;
        while (totalRead < length
                && (read = ((InputStream) value).read(buffer, totalRead, length - totalRead)) != -1) {
            totalRead += read;
        }

        if (totalRead == 0 && read == -1) {
            throw new EOFException();
        }
        return totalRead;
    }

    @Override
    public final short readByte() throws IOException {
        int byteResult = ((InputStream)value).read();
        if (byteResult == -1) {
            throw new EOFException();
        }
        return (short)byteResult;
    }

    @Override
    public final int readShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // 0x12 then 0x34 gives 0x1234.
        return (readByte() << 8 & 0xFF00) | (readByte() & 0xFF);
    }

    @Override
    public final long skip(long total) throws IOException {
        // A negative count skips nothing and reports 0.
        if (total < 0) {
            return 0;
        }

        long toSkip = total;
        while (toSkip > 0) {
            long skipped = ((InputStream) value).skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                // skip() made no progress: read one byte to detect end of stream
                if (((InputStream) value).read() == -1) {
                    break;
                }
                // Progress forced by a single read counts as one skipped byte, so a stream whose
                // skip keeps returning 0 still advances.
                toSkip--;
            }
        }

        // Reports bytes actually skipped; asked for 100 with only 30 left, the loop ends on end of
        // stream and returns 30.
        return total - toSkip;
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // The holder's listener is optional, so completion is reported only when one is set; the
        // other MediaView events are ignored.
        if(((adview.AdViewHolder)value).listener != null){
            ((adview.AdViewHolder)value).listener.notifyComplete();
        }
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float v) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void g(zzwl zzwl) {
        ((lv)this.value).d(zzwl);
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final String toString() {
        switch(kind){
            case 9:
                // Only kind 9 adds its fragment to the text; other kinds use Object's default
                // form.
                RequestManagerFragment fragment = (RequestManagerFragment)value;
                return super.toString() + "{fragment=" + fragment + "}";
            default:
                return super.toString();
        }
    }

    public final MediaItem build() {
        MediaItem item = (MediaItem) value;
        if (item.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        // NaN startTime passes this check and only negative values fail, whereas preloadTime below
        // must be neither NaN nor negative and playbackDuration may be infinite but not NaN.
        if (!Double.isNaN(item.startTime) && item.startTime < 0.0) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        }
        if (Double.isNaN(item.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        }
        if (Double.isNaN(item.preloadTime) || item.preloadTime < 0.0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
        return (MediaItem) value;
    }

    // Letterboxes the bitmap into a 16:9 canvas before handing it on
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        logging.Logger log = ImageBinder.log;
        Bitmap letterboxed = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            float widthF = width;
            int height = bitmap.getHeight();
            // Height for a 16:9 frame of the same width, rounded to nearest: a 1600-wide bitmap
            // gives 900.5, truncated to 900.
            int targetHeight = (int) (9.0F * widthF / 16.0F + 0.5F);
            // Centres the source vertically: 1600x1200 gives top -150, so 150 rows are cropped top
            // and bottom; 1600x600 gives top 150, leaving empty bands.
            float top = (targetHeight - height) / 2.0F;
            RectF destination = new RectF(0.0F, top, widthF, height + top);
            Bitmap.Config config = bitmap.getConfig();
            // Keeps the source's pixel config, falling back to ARGB_8888 when getConfig reports
            // none.
            letterboxed = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(letterboxed).drawBitmap(bitmap, null, destination, null);
        }
        ((ImageBinder) value).applyBitmap(letterboxed, 0);
    }

    @Override
    public final CloseableReference getCachedFrame(int frameNumber) {
        // No frames are ever cached here, so every lookup is a miss and callers must render the
        // frame themselves.
        return null;
    }

    @Override
    public final void handleEvent(status.StatusResult result){
        // Status code 0 repeats the service request with the client's stored arguments; any other
        // code goes to the failure listener, if one is set.
        if(result.code == 0){
            ((client.ServiceClient)value).requestService(null,((client.ServiceClient)value).getRequestArgs());
        }else{
            client.FailureListener listener = ((client.ServiceClient)value).failureListener;
            if (listener != null) {
                listener.onFailure(result);
            }
        }
    }

    public final ApplicationInfo getAppInfo(int flags,String packageName) throws PackageManager.NameNotFoundException {
        return ((Context)value).getPackageManager().getApplicationInfo(packageName, flags);
    }
    public final PackageInfo getPackageInfo2(int flags,String packageName) throws PackageManager.NameNotFoundException {
        return ((Context)value).getPackageManager().getPackageInfo(packageName, flags);
    }

    @Override
    public final boolean h(int viewTag, String eventName) {
        // Matches only when both the view tag and the event name equal those of the stored event.
        return viewTag == ((com.facebook.react.uimanager.events.e_2)value).getViewTag()
                && eventName.equals(((com.facebook.react.uimanager.events.e_2)value).getEventName());
    }

    public final boolean isInstantAppCaller() {
        // A caller in this process is checked against the app's own instant status; another
        // caller's package is looked up by its uid, and on platforms without instant apps the
        // answer is false.
        if (android.os.Binder.getCallingUid() == android.os.Process.myUid()) {
            return appcheck.AppInfoChecker.isInstant((Context)value);
        } else if (platform.Versions.supportsInstantApps()) {
            String nameForUid = ((Context)value).getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid can return null for an unknown uid, which counts as not instant.
            return nameForUid != null && ((Context)value).getPackageManager().isInstantApp(nameForUid);
        } else {
            return false;
        }
    }

    @Override
    public final void zzb(Object result) {
        signals.WebViewInfo info = (signals.WebViewInfo) result;
        AdsLog.debug("Initialized webview successfully for SDKCore.");
    }

    /**
     * Synchronized on this wrapper rather than the list. Scans in insertion order and returns the
     * first entry whose type is the class or a supertype of it, so a broad entry added earlier
     * hides a narrower later one; null when nothing matches.
     */
    public final synchronized ResourceAdapter findAdapter(Class<?> clazz) {
        int N = ((List)value).size();
        for (int i = 0; i < N; i++) {
            registry.AdapterEntry temp = (registry.AdapterEntry) ((List)value).get(i);
            if (temp.type.isAssignableFrom(clazz)) {
                return temp.adapter;
            }
        }
        return null;
    }

    @Override
    public final void sendLocations(Object target) {
        com.rnmaps.maps.a_2 map = (com.rnmaps.maps.a_2)target;
        // Each location is sent on its own, in the order the result lists them.
        Iterator<Location> locations = ((LocationResult)value).getLocations().iterator();
        while (locations.hasNext()) {
            Location location = locations.next();
            mapsupport.LocationSourceHolder holder = map.a;
            try {
                i1_2 delegate = (mapsdelegate.LocationDelegate) holder.delegate;
                Parcel parcel = delegate.l2();
                parcels.ParcelHelper.writeParcelable(parcel, location);
                delegate.Z3(2, parcel);
            } catch (RemoteException e) {
                // A remote failure is rethrown unchecked and stops delivery of the remaining
                // locations.
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void zza(Throwable error) {
        // Failure is reported three ways: to the runtime's error reporter, as a signal event
        // carrying the error message, and to the ads log.
        adruntime.AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator.logSignalEvent((SignalGenerator) value, "sgf", "sgf_reason", error.getMessage());
        AdsLog.error("Failed to initialize webview for loading SDKCore. ", error);
    }

    @Override
    public final Object zza(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        b5_2 providerSource = b5_2.b;
        ArrayList<Provider> providers = new ArrayList<>();

        // Only providers installed on this device are kept, in the order listed, so a missing one
        // is silently skipped.
        for (int i = 0; i < 2; ++i) {
            String providerName = providerNames[i];
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                providers.add(provider);
            }
        }

        Iterator<Provider> iterator = providers.iterator();

        // Try the preferred providers first, then fall back to the default one
        while (iterator.hasNext()) {
            Provider provider = iterator.next();
            try {
                // Any failure with one provider falls through to the next instead of ending the
                // lookup.
                return ((q2_2) value).c(transformation, provider);
            } catch (Exception ignored) {
                continue;
            }
        }

        // Runs only after every listed provider has failed or none was installed; its exceptions
        // reach the caller.
        return ((q2_2) value).c(transformation, null);
    }

}
