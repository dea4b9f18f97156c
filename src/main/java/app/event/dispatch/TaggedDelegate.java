/*
 * One delegate implements many unrelated listener, cache, encoder and callback interfaces. Each
 * instance holds a type tag and two untyped slots, primary and secondary, and every method casts
 * those slots to whatever it needs. The constructor decides what the slots hold: some build their
 * own collections or pools from the type tag, and others store the caller's objects in differing
 * order. Among the methods, only toString, handleWith, zzb and zza(Throwable) branch on type.
 * Every other method must only be called on an instance whose slots were set up for it.
 */
package app.event.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.zzbs;
import com.google.ads.interactivemedia.v3.internal.zzej;
import com.google.ads.interactivemedia.v3.internal.zzsf;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.kk1;
import com.google.android.gms.internal.ads.li_2;
import com.google.android.gms.internal.ads.qi_2;
import com.google.android.gms.internal.ads.t01;
import com.google.android.gms.internal.ads.tf_2;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.zu;
import com.google.android.gms.internal.ads.zzwl;
import com.google.android.gms.internal.cast.a0_2;
import com.google.android.gms.internal.measurement.t4_2;

import support.DrawableReference;
import support.TraceLogger;

import references.CloseableReference;

import cast.SignalHost;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.task.LocationCallback;

import adutil.Logger;
import adutil.AdCache;
import adutil.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import nativeads.NativeListenerHolder;

import cache.DataSource;
import cache.ListenerRegistry;

import runtime.Globals;

import signals.SignalGenerator;
import signals.SignalRequest;

public final class TaggedDelegate implements bitmappool.ResourceCache, codec.Encoder, DataSource, references.LeakHandler, zzsf, mediation.Listener, kk1, zu, loading.UrlLoadListener, t01, cast.RequestListener, LocationCallback {
    /**
     * Tag fixed at construction. It selects the branch in toString, handleWith, zzb and
     * zza(Throwable), and in the single-int constructor it decides what fills the slots.
     */
    public int type;
    /**
     * Untyped slots whose meaning depends entirely on which constructor and type built the
     * instance.
     */
    public Object primary;
    public Object secondary;

    @Override
    public final boolean shouldRetain(t4_2 t4_) {
        return ((DataSource) primary).shouldRetain(t4_);
    }

    @Override
    public final void onFailure(adnetwork.ErrorInfo error) {
        // Logs the error message under the mediation adapter's tag, then hands the error to the
        // adapter's mNativeListener.
        Log.w(FacebookMediationAdapter.TAG, error.message);
        NativeListenerHolder listener = ((FacebookAdapter) ((mediation.SessionHolder) secondary).adapter).mNativeListener;
        Object object = ((mediation.SessionHolder) secondary).adapter;
        ((wr) listener).l(error);
    }

    @Override
    public final void forwardLong(long j) {
        // The null check lets an instance built without a listener in primary ignore the value
        // instead of failing.
        cast.RequestListener listener = (cast.RequestListener) primary;
        if (listener != null) {
            listener.forwardLong(j);
        }
    }

    @Override
    public final int measure(codec.EncodeOptions materialValueBuilder) {
        return ((codec.Encoder) secondary).measure(materialValueBuilder);
    }

    /**
     * Logs a tracked reference that was finalized without being closed. The log includes the
     * identity hashes of this delegate and of the reference, and the class of the reference's
     * value. When the value is null it uses a placeholder instead of the class. It also adds the
     * stack trace held by marker, or nothing when marker is null.
     */
    @Override
    public final void onLeakDetected(references.TrackedReference holder, Throwable marker) {
        ((tracking.LeakTracker) primary).getClass();
        checks.NullChecks.checkParameter(holder, "reference");
        Object value = holder.getValue();
        String cls = value != null ? value.getClass().getName() : "<value is null>";
        logging.LogHelper.logf("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", System.identityHashCode(this), System.identityHashCode(holder), cls, marker == null ? "" : Log.getStackTraceString(marker));
    }

    @Override
    public final void notifyListener() {
        // Passes the adapter and the event data in primary to the adapter's mNativeListener.
        NativeListenerHolder listener = ((FacebookAdapter) ((mediation.SessionHolder) secondary).adapter).mNativeListener;
        FacebookAdapter facebookAdapter = (FacebookAdapter) ((mediation.SessionHolder) secondary).adapter;
        mediation.EventData eventData = (mediation.EventData) primary;
        ((wr) listener).n(facebookAdapter, eventData);
    }

    @Override
    public final void onLoadError(zzwl str) {
        // Logs the URL in primary with the error text, then completes the callback in secondary
        // with null.
        String str2 = (String) primary;
        String s = str.toString();
        int length = String.valueOf(str2).length();
        int length2 = String.valueOf(s).length();
        // The capacity is the two lengths plus 21, which covers the fixed prefix and the newline.
        // String.valueOf turns a null URL into "null" rather than failing.
        Logger.warn(new StringBuilder(length + 21 + length2).append("Failed to load URL: ").append(str2).append("\n").append(s).toString());
        ((Callback) secondary).complete(null);
    }

    /**
     * Borrows a SizeKey from the key pool in primary and fills it with the requested width, height
     * and config. It passes the key to the object in secondary and casts the answer to Bitmap.
     */
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        bitmappool.SizeKey size2 = (bitmappool.SizeKey) ((bitmappool.KeyPool) primary).obtain();
        size2.width = width;
        size2.height = height;
        size2.config = config;
        return (Bitmap) ((t4_2) secondary).o(size2);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return bitmaputil.Sizes.getBitmapByteSize(bitmap);
    }

    /**
     * Reads through the DataSource in primary and reports the outcome to the registry in
     * secondary. A null reference counts as a miss and anything else as a hit, and the reference
     * is returned unchanged either way.
     */
    @Override
    public final CloseableReference retain(app.bridge2.UriFilter notification) {
        CloseableReference reference = ((DataSource) primary).retain(notification);
        if (reference == null) {
            ((ListenerRegistry) secondary).onCacheMiss(notification);
        } else {
            ((ListenerRegistry) secondary).onCacheHit(notification);
        }
        return reference;
    }

    @Override
    public final int countOf(matching.KeyInfo emptyView) {
        return ((DataSource) primary).countOf(emptyView);
    }

    /**
     * Does nothing beyond dereferencing primary, so it can only throw when primary is null.
     */
    @Override
    public final void flush() {
        ((tracking.LeakTracker) primary).getClass();
    }

    @Override
    public final CloseableReference replace(app.bridge2.UriFilter notification, CloseableReference result) {
        ((ListenerRegistry) secondary).onCachePut(notification);
        return ((DataSource) primary).replace(notification, result);
    }

    /**
     * Decodes the first i bytes of bArr with the CharsetDecoder in primary. Bytes that could not
     * be decoded at the end of a chunk are kept in secondary and joined onto the next call. For
     * example, with 2 leftover bytes and i = 5 the decoder sees 7 bytes. If decoding succeeds only
     * after dropping 1 byte, that byte becomes the new leftover.
     */
    public final String decodeUtf8Chunk(int i, byte[] bArr) {
        byte[] bArr2 = (byte[]) secondary;
        if (bArr2 != null) {
            // Leftovers go first, followed by the new bytes, and i grows to the combined length so
            // the rest of the method sees a single buffer.
            byte[] bArr3 = new byte[bArr2.length + i];
            System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
            byte[] bArr4 = (byte[]) secondary;
            System.arraycopy(bArr, 0, bArr3, bArr4.length, i);
            bArr = bArr3;
            i += bArr4.length;
        }
        ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, i);
        int i2 = 0;
        CharBuffer charBuffer = null;
        // Drops up to 4 trailing bytes that may belong to a character split across chunks.
        int trimmed = 0;
        // i2 is the success flag. The loop makes at most four attempts, with 0, 1, 2 and then 3
        // trailing bytes dropped.
        while (i2 == 0 && trimmed < 4) {
            try {
                charBuffer = ((CharsetDecoder) primary).decode(wrap);
                i2 = 1;
            } catch (CharacterCodingException e) {
                trimmed++;
                wrap = ByteBuffer.wrap(bArr, 0, i - trimmed);
            }
        }
        // Leftovers are cleared when all attempts failed or nothing had to be dropped; otherwise
        // the dropped tail is saved for the next chunk.
        if (i2 == 0 || trimmed <= 0) {
            secondary = null;
        } else {
            byte[] bArr5 = new byte[trimmed];
            System.arraycopy(bArr, i - trimmed, bArr5, 0, trimmed);
            secondary = bArr5;
        }
        if (i2 != 0) {
            // Builds the string from the CharBuffer's backing array up to its length.
            return new String(charBuffer.array(), 0, charBuffer.length());
        } else {
            // After four failed attempts this chunk yields an empty string, and because secondary
            // was just cleared its bytes are not carried over.
            logging.LogHelper.log("ReactNative", "failed to decode string from byte array");
            return "";
        }
    }

    @Override
    public final String logBitmap(int i, int i2, Bitmap.Config config) {
        return describeBitmap(i, i2, config);
    }

    @Override
    public final boolean writeTo(Object obj, File file, codec.EncodeOptions options) {
        DrawableReference drawableReference = (DrawableReference) obj;
        return ((codec.Encoder) secondary).writeTo(new resource.BitmapResource(((BitmapDrawable) drawableReference.get()).getBitmap(), (bitmappool.BitmapPool) primary), file, options);
    }

    /**
     * Adds str once to the ordered name list in primary, then returns str's entry list from the
     * map in secondary. The first call for a name creates and stores an empty list. It is
     * synchronized with findMatchingSubscribers, so both see the list and the map change together.
     */
    public final synchronized List getOrCreateList(String str) {
        if (!((List) primary).contains(str)) {
            ((List) primary).add(str);
        }
        List list = (List) ((Map) secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks the names in primary in registration order and collects each matching entry's
     * targetClass, skipping duplicates. An entry matches when its sourceClass is cls or a
     * supertype of cls, and its targetClass is cls2 or a subtype of cls2. For example, an entry
     * from Object to String matches cls = Integer and cls2 = CharSequence, giving [String].
     */
    public final synchronized ArrayList findMatchingSubscribers(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) primary) {
            List list = (List) ((Map) secondary).get(str);
            if (list != null) {
                for (registry.SubscriptionEntry subscriptionEntry : (List<registry.SubscriptionEntry>) list) {
                    if (subscriptionEntry.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(subscriptionEntry.targetClass)) {
                        if (!arrayList.contains(subscriptionEntry.targetClass)) {
                            arrayList.add(subscriptionEntry.targetClass);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void put(Bitmap obj) {
        pools.KeyPool keyPool = (bitmappool.KeyPool) primary;
        int width = obj.getWidth();
        int height = obj.getHeight();
        Bitmap.Config config = obj.getConfig();
        bitmappool.SizeKey poolableObject = (bitmappool.SizeKey) keyPool.obtain();
        poolableObject.width = width;
        poolableObject.height = height;
        poolableObject.config = config;
        ((t4_2) secondary).r(poolableObject, obj);
    }

    /**
     * Brings the context down from the lifecycle state recorded in primary. From BEFORE_RESUME it
     * only destroys, and from RESUMED it pauses first and then destroys. From any other state it
     * calls neither. Each call is traced through the logger in secondary.
     */
    public final void onContextHostDestroy(ReactContext reactContext) {
        if (reactContext != null) {
            LifecycleState lifecycleState = (LifecycleState) primary;
            LifecycleState lifecycleState2 = LifecycleState.BEFORE_RESUME;
            if (lifecycleState == lifecycleState2) {
                TraceLogger traceLogger = (TraceLogger) secondary;
                traceLogger.trace("ReactContext.onHostDestroy()");
                reactContext.onHostDestroy();
            } else if (lifecycleState == LifecycleState.RESUMED) {
                TraceLogger traceLogger2 = (TraceLogger) secondary;
                traceLogger2.trace("ReactContext.onHostPause()");
                reactContext.onHostPause();
                TraceLogger traceLogger3 = (TraceLogger) secondary;
                traceLogger3.trace("ReactContext.onHostDestroy()");
                reactContext.onHostDestroy();
            }
        }
        // The state is reset even when the context is null, so the next lifecycle sequence starts
        // from BEFORE_CREATE.
        this.primary = LifecycleState.BEFORE_CREATE;
    }

    @Override
    public final void dispatchEvent(cast.RequestInfo request, int i, long j) {
        // Nothing is forwarded when no listener is set in primary, not even the resync for code
        // 2001.
        if ((cast.RequestListener) primary != null) {
            // For code 2001 it first logs the local sequence number of the queue client in
            // secondary, then tells every queue listener of its media client to reset.
            if (i == 2001) {
                cast.QueueClient queueClient = (cast.QueueClient) secondary;
                cast.CastLogger castLogger = (cast.CastLogger) queueClient.logger;
                int i2 = queueClient.sequenceNumber;
                castLogger.debug("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", Integer.valueOf(i2));
                // The listeners sit in a CopyOnWriteArrayList, so listeners added or removed
                // during the loop do not disturb the iteration.
                for (media.QueueListener queueListener : (CopyOnWriteArrayList<media.QueueListener>) ((media.MediaClient) ((cast.QueueClient) secondary).delegate.primary).listeners) {
                    queueListener.onSequenceReset();
                }
                i = 2001;
            }
            ((cast.RequestListener) primary).dispatchEvent(request, i, j);
        }
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((t4_2) secondary).u();
    }

    /**
     * Borrows a byte array from the array pool in secondary when one is set; otherwise it
     * allocates a fresh array of i bytes.
     */
    public final byte[] allocateBuffer(int i) {
        Object obj = secondary;
        if (((bitmappool.ArrayPool) obj) == null) {
            return new byte[i];
        }
        return (byte[]) ((bitmappool.ArrayPool) obj).get(i, byte[].class);
    }

    /**
     * Removes one interested thread from the lock entry for str in the map in primary. When the
     * count reaches zero, the entry is removed and offered to the recycler in secondary. For
     * example, a count of 2 becomes 1 and the entry stays mapped, while a count of 1 becomes 0 and
     * the entry is removed and recycled.
     */
    public final void releaseKeyLock(String str) {
        locks.LockEntry presenceState;
        synchronized (this) {
            Object obj = ((Map) primary).get(str);
            validation.Preconditions.checkNotNull(obj);
            presenceState = (locks.LockEntry) obj;
            int i = presenceState.interestedThreads;
            if (i >= 1) {
                presenceState.interestedThreads = i - 1;
                if (presenceState.interestedThreads == 0) {
                    locks.LockEntry presenceState2 = (locks.LockEntry) ((Map) primary).remove(str);
                    // Checks that the map held the same entry that was just decremented. The
                    // comparison uses equals, so an equal but distinct entry also passes.
                    if (!presenceState2.equals(presenceState)) {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + presenceState + ", but actually removed: " + presenceState2 + ", safeKey: " + str);
                    }
                    ((app.image.TypedWrapper) secondary).offer(presenceState2);
                }
            } else {
                // A count below 1 means the caller is releasing a lock it never acquired.
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + presenceState.interestedThreads);
            }
        }
        // Runs after this delegate's monitor is released, so the entry's lock is never unlocked
        // while the monitor is held.
        presenceState.lock.unlock();
    }

    @Override
    public final String toString() {
        // Only type 2 has a custom description, which embeds the string form of the object in
        // secondary. Every other type falls back to Object.toString.
        switch (type) {
            case 2:
                return "AttributeStrategy:\n  " + (t4_2) secondary;
            default:
                return super.toString();
        }
    }

    public final void hideWebView() {
        ((WebView) primary).setVisibility(4);
    }

    @Override
    public final void handleWith(Object obj, Object obj2) {
        // For type 28 it wraps the task source in a callback stub and writes it, with the string
        // array from secondary, into a parcel from the cast service. It then sends the parcel with
        // code 5.
        switch (type) {
            case 28:
                String[] strArr = (String[]) secondary;
                cast.CastServiceProxy service = (cast.CastServiceProxy) ((cast.CastClient) obj).getService();
                Parcel l2 = service.l2();
                a0_2.d(l2, new cast.TaskCallbackStub((tasks.TaskSource) obj2, 0));
                l2.writeStringArray(strArr);
                service.a4(5, l2);
                return;
            default:
                // Any other type first checks that the channel in primary is connected, then sends
                // the string in secondary through the device service. Afterwards it registers the
                // task source as the channel's pending task.
                castchannel.CastChannel channel = (castchannel.CastChannel) primary;
                String str = (String) secondary;
                SignalHost host = (SignalHost) obj;
                tasks.TaskSource taskSource = (tasks.TaskSource) obj2;
                channel.checkConnected();
                cast.DeviceServiceProxy deviceService = (cast.DeviceServiceProxy) host.getService();
                Parcel l22 = deviceService.l2();
                l22.writeString(str);
                deviceService.a4(5, l22);
                Object obj3 = channel.lock;
                // The check and the assignment share the channel's lock, so two concurrent
                // requests cannot both become the pending task. A second request fails with status
                // 2001 instead.
                synchronized (obj3) {
                    if (channel.pendingTask != null) {
                        taskSource.setException(status.StatusExceptions.fromStatus(new Status(2001)));
                        return;
                    } else {
                        channel.pendingTask = taskSource;
                        return;
                    }
                }
        }
    }

    public final void showWebView() {
        // The web view is attached to the container in secondary only while it has no parent,
        // because adding a view that already has one throws. -1 is MATCH_PARENT for both
        // dimensions.
        if (((WebView) primary).getParent() == null) {
            ((ViewGroup) secondary).addView((WebView) primary, new ViewGroup.LayoutParams(-1, -1));
        }
        ((WebView) primary).setVisibility(0);
        ((ViewGroup) secondary).bringChildToFront((WebView) primary);
    }

    @Override
    public final void zza(String str) {
        AdCache util = Globals.instance.util;
        // Sends a ping for str, using the context in primary and the string in secondary.
        AdCache.dispatchPing((Context) primary, (String) secondary, str);
    }

    @Override
    public final void zzb(Object obj) {
        // Handles a successful result according to type. Type 14 wraps the response in a
        // native-response message for the string in primary and gives it to the request's
        // messenger. Type 23 turns a signal request into a callback to primary. Any other type
        // counts a click and sends the URI.
        switch (type) {
            case 14:
                zzbs zzbsVar = (zzbs) obj;
                com.google.ads.interactivemedia.v3.impl.b_2 message = new com.google.ads.interactivemedia.v3.impl.b_2(JavaScriptMessage.MsgChannel.nativeXhr, JavaScriptMessage.MsgType.nativeResponse, (String) primary, zzbsVar);
                ((com.google.ads.interactivemedia.v3.impl.k_2) ((bridge.NetworkRequest) secondary).messenger).a(message);
                return;
            case 23:
                SignalRequest s = (SignalRequest) obj;
                li_2 flag = qi_2.S4;
                tf_2 flags = tf_2.d;
                // When the first setting checked reads false, the callback gets only an error
                // string and no event is logged.
                if (!((Boolean) flags.c.b(flag)).booleanValue()) {
                    try {
                        ((ju) primary).zzb("QueryInfo generation has been disabled.");
                    } catch (RemoteException e) {

                        Logger.error("QueryInfo generation has been disabled.".concat(e.toString()));
                    }
                } else {
                    try {
                        // A null request still reaches the callback, with all three arguments
                        // null, and a success event with request id -1 is logged.
                        if (s != null) {
                            Bundle bundle = s.extras;
                            try {
                                JSONObject jSONObject = new JSONObject(s.requestJson);
                                String optString = jSONObject.optString("request_id", "");
                                // optString defaults to the empty string, so a missing request_id
                                // key and an empty value both take this failure path.
                                if (TextUtils.isEmpty(optString)) {
                                    Logger.warn("The request ID is empty in request JSON.");
                                    ((ju) primary).zzb("Internal error: request ID is empty in request JSON.");
                                    SignalGenerator workloop = (SignalGenerator) secondary;
                                    SignalGenerator.logEvent(workloop, "sgf", "sgf_reason", "rid_missing");
                                } else {
                                    li_2 obj2 = qi_2.E4;
                                    Object obj3 = flags.c.b(obj2);
                                    // A second setting decides whether the raw request JSON is
                                    // cached under its request id.
                                    if (((Boolean) obj3).booleanValue()) {
                                        ((SignalGenerator) secondary).requestCache.store(optString, s.requestJson);
                                    }
                                    // The counter is added only when enabled, when a bundle exists
                                    // and when the key is absent. getInt's -1 default marks
                                    // absence, so an existing value, even 0, is kept.
                                    if (((SignalGenerator) secondary).includeCounter && bundle != null && bundle.getInt(((SignalGenerator) secondary).counterKey, -1) == -1) {
                                        bundle.putInt(((SignalGenerator) secondary).counterKey, ((SignalGenerator) secondary).requestCounter.get());
                                    }
                                    // The session id is added only when the bundle has no
                                    // non-empty value for it. The generator creates the id on
                                    // first need and keeps it, so later requests reuse the same
                                    // one.
                                    if (((SignalGenerator) secondary).includeSessionId && bundle != null && TextUtils.isEmpty(bundle.getString(((SignalGenerator) secondary).sessionIdKey))) {
                                        if (TextUtils.isEmpty(((SignalGenerator) secondary).sessionId)) {
                                            ((SignalGenerator) secondary).sessionId = Globals.instance.util.createSessionId(((SignalGenerator) secondary).context, ((SignalGenerator) secondary).versionInfo.value);
                                        }
                                        bundle.putString(((SignalGenerator) secondary).sessionIdKey, ((SignalGenerator) secondary).sessionId);
                                    }
                                    Object callback = primary;
                                    String str = s.query;
                                    String str2 = s.requestJson;
                                    ((ju) callback).w0(str, str2, bundle);
                                    SignalGenerator.logEvent((SignalGenerator) secondary, "sgs", "rid", optString);
                                    return;
                                }
                            } catch (JSONException e4) {
                                Logger.warn("Failed to create JSON object from the request string.");
                                ju callback2 = (ju) primary;
                                String exception = e4.toString();
                                callback2.zzb(new StringBuilder(exception.length() + 33).append("Internal error for request JSON: ").append(exception).toString());
                                SignalGenerator workloop = (SignalGenerator) secondary;
                                SignalGenerator.logEvent(workloop, "sgf", "sgf_reason", "request_invalid");
                            }
                        } else {
                            ((ju) primary).w0(null, null, null);
                            SignalGenerator.logEvent((SignalGenerator) secondary, "sgs", "rid", "-1");
                        }
                    } catch (RemoteException e5) {
                        Logger.logException("", e5);
                    }
                }
                return;
            default:
                Uri uri = (Uri) obj;
                try {
                    ((SignalGenerator) secondary).requestCounter.getAndIncrement();
                    ur urlCallback = (ur) primary;
                    List list = Collections.singletonList(uri);
                    i1_2 proxy = (tr) urlCallback;
                    Parcel parcel = proxy.l2();
                    parcel.writeTypedList(list);
                    proxy.O3(1, parcel);
                    // With click tracking on, the URI is rebuilt with the click parameter set to
                    // "1" and that string is reported.
                    if (((SignalGenerator) secondary).trackClicks) {
                        Object obj6 = SignalGenerator.withParameter(uri, ((SignalGenerator) secondary).clickParameter, "1");
                        Uri item = (Uri) obj6;
                        ((SignalGenerator) secondary).clickReporter.report(item.toString());
                    }
                } catch (RemoteException e3) {
                    Logger.logException("", e3);
                }
                return;
        }
    }

    /**
     * Reversed order: obj goes to secondary and obj2 to primary, unlike the other two-object
     * constructors.
     */
    public TaggedDelegate(Object obj, Object obj2, int type) {
        this.type = type;
        switch (type) {
            default:
                secondary = obj;
                primary = obj2;
                return;
        }
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Formats the size and config, e.g. 100, 50 and ARGB_8888 become "[100x50], ARGB_8888".
     */
    public static String describeBitmap(int i, int i2, Bitmap.Config config) {
        return "[" + i + "x" + i2 + "], " + config;
    }

    /**
     * The extra int is ignored; obj goes to primary and obj2 to secondary.
     */
    public TaggedDelegate(Object obj, Object obj2, int type, int i2) {
        this.type = type;
        switch (type) {
            default:
                this.primary = obj;
                this.secondary = obj2;
                return;
        }
    }

    /**
     * Type 26 keeps only the options' value, or null when the options are null; secondary stays
     * null.
     */
    public TaggedDelegate(clientoptions.ClientOptions clientOptions) {
        type = 26;
        primary = clientOptions == null ? null : clientOptions.value;
    }

    /**
     * Leaves both slots null, and the second int is ignored.
     */
    public TaggedDelegate(int type, int i2) {
        this.type = type;
    }

    /**
     * Fills the slots from the type alone. Type 3 creates the lock map and entry recycler used by
     * releaseKeyLock. Type 6 creates the name list and entry map used by getOrCreateList. Type 19
     * starts with an empty string and an empty list, and type 7 with only a map in secondary.
     * Types 17 and 18 leave both slots empty.
     */
    public TaggedDelegate(int type) {
        this.type = type;
        switch (type) {
            case 3:
                primary = new HashMap();
                secondary = new app.image.TypedWrapper(3, 0);
                return;

            case 17:
                return;

            case 18:
                return;

            case 19:
                primary = "";
                secondary = new ArrayList();
                return;

            case 6:
                primary = new ArrayList();
                secondary = new HashMap();
                return;

            case 7:
                secondary = new HashMap();
                return;

            // Every unlisted type, including 2, gets the key pool and store used by get, put and
            // removeLast.
            default:
                primary = new bitmappool.KeyPool(0);
                secondary = new t4_2(6);
                return;
        }
    }

    @Override
    public final void zza(Throwable throwable) {
        // Reports failures according to type. Type 14 only logs the throwable. Type 23 reports the
        // throwable, logs a failure event with its message as the reason and sends "Internal
        // error. " plus the message to the callback. Any other type sends "Internal error: " plus
        // the message.
        switch (type) {
            case 14:
                zzej.b("Failure to make Native-layer network request", throwable);
                return;
            case 23:
                String message = throwable.getMessage();
                Globals.instance.errorReporter.report("SignalGeneratorImpl.generateSignals", throwable);
                SignalGenerator workloop = (SignalGenerator) secondary;
                SignalGenerator.logEvent(workloop, "sgf", "sgf_reason", message);
                try {
                    ju callback = (ju) primary;
                    // String.valueOf turns a null message into "null", so the bare-prefix fallback
                    // applies only to an empty message.
                    String str = String.valueOf(message);
                    callback.zzb(str.length() != 0 ? "Internal error. ".concat(str) : new String("Internal error. "));
                } catch (RemoteException e0) {

                    Logger.logException("", e0);
                }
                return;
            default:
                try {
                    tr urlCallback = (tr) primary;
                    String str2 = String.valueOf(throwable.getMessage());
                    String str3 = str2.length() != 0 ? "Internal error: ".concat(str2) : new String("Internal error: ");
                    urlCallback.b(str3);
                    return;
                } catch (RemoteException e1) {

                    Logger.logException("", e1);
                    return;
                }
        }
    }

    /**
     * The type comes first; obj goes to primary and obj2 to secondary.
     */
    public TaggedDelegate(int type, Object obj, Object obj2) {
        this.type = type;
        switch (type) {
            default:
                this.primary = obj;
                this.secondary = obj2;
                return;
        }
    }

    /**
     * Type 12 starts in BEFORE_CREATE with the trace logger that onContextHostDestroy writes to.
     */
    public TaggedDelegate(TraceLogger traceLogger) {
        type = 12;
        primary = LifecycleState.BEFORE_CREATE;
        secondary = traceLogger;
    }

    /**
     * Type 11 holds a fresh decoder for the charset and no leftover bytes, the state
     * decodeUtf8Chunk expects on its first call.
     */
    public TaggedDelegate(Charset charset) {
        type = 11;
        secondary = null;
        primary = charset.newDecoder();
    }

    /**
     * Type 10 keeps the settings in primary and leaves secondary null.
     */
    public TaggedDelegate(settings.Settings config) {
        this(10, config, null);
    }
}
