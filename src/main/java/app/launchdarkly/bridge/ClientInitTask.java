/*
 * Builds a LaunchDarkly client configuration from a React Native config map, then passes the
 * application, that configuration and the converted user to one of two static i0_2 methods. It
 * resolves the promise when done, with backgroundInterval choosing which method is called.
 */
package app.launchdarkly.bridge;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.android.i0_2;
import com.launchdarkly.sdk.android.k0_2;

import converters.ReadableMapConverter;
import logging.Logger;

public final class ClientInitTask implements Runnable {
   public final Application application;
   /**
    * Nullable; when non-null it is passed to i0_2.s, and when null i0_2.r is called instead.
    */
   public final Integer backgroundInterval;
   public final ReadableMap config;
   public final LaunchdarklyReactNativeClientModule module;
   public final Promise promise;
   public final ReadableMap user;

   public ClientInitTask(LaunchdarklyReactNativeClientModule module, ReadableMap config, Integer backgroundInterval, Application application, ReadableMap user, Promise promise) {
      this.module = module;
      this.config = config;
      this.backgroundInterval = backgroundInterval;
      this.application = application;
      this.user = user;
      this.promise = promise;
   }

   // Config and start-up errors are only logged; the promise resolves either way
   @Override
   public final void run() {
      ReadableMap user = this.user;
      Application application = this.application;
      Integer backgroundInterval = this.backgroundInterval;
      try {
         // Building the configuration sits inside the try, so a bad config map is caught and
         // logged the same way as a failure in the i0_2 call.
         k0_2 ldConfig = LaunchdarklyReactNativeClientModule.c(this.module, this.config).build();
         if (backgroundInterval != null) {
            i0_2.s(application, ldConfig, ReadableMapConverter.convert(user), backgroundInterval);
         } else {
            // get() holds this thread until it returns, so in this branch the promise resolves
            // only after that point.
            i0_2.r(application, ldConfig, ReadableMapConverter.convert(user)).get();
         }
      } catch (Exception e) {
         Object[] args = new Object[0];
         Logger.INSTANCE.error(e, args);
      }

      this.promise.resolve((Object)null);
   }
}
