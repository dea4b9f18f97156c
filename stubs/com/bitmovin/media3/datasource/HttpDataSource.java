// Stand-in for the media engine's HttpDataSource (the engine fork is outside code): a DataSource over HTTP and its request headers.
package com.bitmovin.media3.datasource;

import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource extends DataSource {
    final class RequestProperties {
        private final Map<String, String> properties = new HashMap<>();

        public synchronized void set(String name, String value) {
            properties.put(name, value);
        }

        public synchronized Map<String, String> getSnapshot() {
            // The engine's snapshot is unmodifiable; this copy isn't.
            return new HashMap<>(properties);
        }
    }
}
