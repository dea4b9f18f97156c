/*
 * Declares one operation: fetch the value stored under a key from a ReadableMap.
 */
package app.launchdarkly.bridge;

import com.facebook.react.bridge.ReadableMap;

public interface ValueReader {
   Object readValue(ReadableMap map, String key);
}
