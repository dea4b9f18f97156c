/*
 * Carries a client module and a string key in final fields set once by the constructor, giving an
 * e0_2 instance bound to that pair.
 */
package app.launchdarkly.bridge;

import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.android.e0_2;

public final class ModuleKeyReceiver implements e0_2 {
   public final String key;
   public final LaunchdarklyReactNativeClientModule module;

   public ModuleKeyReceiver(LaunchdarklyReactNativeClientModule module, String key) {
      this.module = module;
      this.key = key;
   }
}
