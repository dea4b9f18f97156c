package app.launchdarkly.bridge;

import com.facebook.react.bridge.ReadableMap;

/**
 * The value types a config option or a flag default is read as from a JavaScript map. Each reads
 * the value under the key with the map's getter for its type.
 */
public enum Task implements ValueReader {
   String {
      @Override
      public Object readValue(ReadableMap map, java.lang.String key) {
         return map.getString(key);
      }
   },
   Boolean {
      @Override
      public Object readValue(ReadableMap map, java.lang.String key) {
         // The value is read as a primitive and boxed, so a successful read never gives null.
         return map.getBoolean(key);
      }
   },
   Integer {
      @Override
      public Object readValue(ReadableMap map, java.lang.String key) {
         return map.getInt(key);
      }
   },
   // A nested map, e.g. secondaryMobileKeys, as a plain Java map
   Map {
      @Override
      public Object readValue(ReadableMap map, java.lang.String key) {
         ReadableMap nested = map.getMap(key);
         // A missing nested map gives null, not an empty map.
         return nested == null ? null : nested.toHashMap();
      }
   }
}
