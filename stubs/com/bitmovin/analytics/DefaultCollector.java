// Stand-in for the analytics collector (outside code): the analytics config it was made with (b); it sends
// nothing and records what it is told (told) and the source metadata it was given.
package com.bitmovin.analytics;

import com.bitmovin.analytics.api.SourceMetadata;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class DefaultCollector {
    public Object b;
    public final List<String> told = new ArrayList<>();
    public final Map<Object, SourceMetadata> sourceMetadata = new IdentityHashMap<>();

    public void attach(Object player) {
        told.add("attach");
    }

    public void detachPlayer() {
        told.add("detach");
    }

    public void setSourceMetadata(Object source, SourceMetadata metadata) {
        told.add("sourceMetadata " + metadata.title);
        sourceMetadata.put(source, metadata);
    }
}
