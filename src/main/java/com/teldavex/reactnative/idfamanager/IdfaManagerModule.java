/*
 * Exposes ad-identifier queries to React Native JavaScript as promise-based methods under the
 * module name IDFAManager. canAsk and requestPermission settle their promise immediately with
 * fixed values. getAdTrackingInfo, getId and getStatus each wrap the promise in an AdInfoCallback
 * with a different selector (0, 1 or 2) and pass it to AdIdFetcher.fetchAdInfo with the
 * application context, leaving the promise to that callback.
 */
package com.teldavex.reactnative.idfamanager;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.internal.pal.AdIdFetcher;

import xj.IdfaManagerCompanion;
import xj.AdInfoCallback;

import kotlin.jvm.internal.Intrinsics;

public final class IdfaManagerModule extends ReactContextBaseJavaModule {

    public static final String TAG = "IDFAManager";

    public static final IdfaManagerCompanion Companion = new IdfaManagerCompanion();

    private final ReactApplicationContext reactContext;

    public IdfaManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The Kotlin intrinsic throws if the context is null, so a module is never built around a
        // null context.
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        this.reactContext = reactContext;
    }


    @ReactMethod
    public final void canAsk(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        // Resolves false straight away, without querying anything.
        promise.resolve(false);
    }


    @ReactMethod
    public final void getAdTrackingInfo(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        // the second argument selects what the callback resolves the promise with
        AdInfoCallback callback = new AdInfoCallback(promise, 0);
        Context applicationContext = reactContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "reactContext.applicationContext");
        // No result is returned here; the promise is settled later through the callback.
        AdIdFetcher.fetchAdInfo(applicationContext, callback);
    }


    @ReactMethod
    public final void getId(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        // Only the selector differs from getAdTrackingInfo, which uses 0, and getStatus, which
        // uses 2; the fetch itself is the same.
        AdInfoCallback callback = new AdInfoCallback(promise, 1);
        Context applicationContext = reactContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "reactContext.applicationContext");
        AdIdFetcher.fetchAdInfo(applicationContext, callback);
    }

    @ReactMethod
    public final void getStatus(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        AdInfoCallback callback = new AdInfoCallback(promise, 2);
        Context applicationContext = reactContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "reactContext.applicationContext");
        AdIdFetcher.fetchAdInfo(applicationContext, callback);
    }

    @ReactMethod
    public final void requestPermission(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        // Resolves null straight away; no permission request is made.
        promise.resolve(null);
    }


    @Override
    public String getName() {
        // React Native registers the module under this name, so JavaScript must use the same name.
        return TAG;
    }
}
