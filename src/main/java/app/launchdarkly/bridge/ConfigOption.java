/*
 * Lists the configuration keys read from the incoming map, each paired with a value type and with
 * the LDConfig.Builder method whose name equals the key, found by reflection when the enum is
 * initialised.
 */
package app.launchdarkly.bridge;

import com.launchdarkly.sdk.android.LDConfig;

import java.lang.reflect.Method;

public enum ConfigOption {
   CONFIG_MOBILE_KEY("mobileKey", Task.String),
   CONFIG_DISABLE_BACKGROUND_UPDATING("disableBackgroundUpdating", Task.Boolean),
   CONFIG_OFFLINE("offline", Task.Boolean),
   CONFIG_EVALUATION_REASONS("evaluationReasons", Task.Boolean),
   CONFIG_MAX_CACHED_USERS("maxCachedContexts", Task.Integer),
   CONFIG_DIAGNOSTIC_OPT_OUT("diagnosticOptOut", Task.Boolean),
   CONFIG_SECONDARY_MOBILE_KEYS("secondaryMobileKeys", Task.Map);

   public final String key;
   public final Method builderMethod;
   public final Task valueType;

   private ConfigOption(String key, Task valueType) {
      // The key string is both the map key and the builder method name, so changing it changes
      // which method is found.
      this.key = key;
      this.valueType = valueType;
      // Looks up the one-argument builder method named after the key, or null if none
      Method[] methods = LDConfig.Builder.class.getMethods();
      Method found = null;
      int count = methods.length;
      int index = 0;

      while(index < count) {
         Method method = methods[index];
         // getMethods returns public methods, inherited ones included, in no fixed order, so if
         // several one-argument overloads share the name, which one is kept is not defined.
         if (method.getName().equals(key) && method.getParameterTypes().length == 1) {
            found = method;
            break;
         }

         ++index;
      }

      this.builderMethod = found;
   }
}
