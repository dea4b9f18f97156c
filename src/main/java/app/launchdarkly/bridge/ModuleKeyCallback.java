/*
 * Carries a client module and a string key in final fields set once by the constructor, giving an
 * n0_2 instance bound to that pair.
 */
package app.launchdarkly.bridge;

import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.android.n0_2;

public final class ModuleKeyCallback implements n0_2 {
   public final String key;
   public final LaunchdarklyReactNativeClientModule module;

   public ModuleKeyCallback(LaunchdarklyReactNativeClientModule module, String key) {
      this.module = module;
      this.key = key;
   }
}
