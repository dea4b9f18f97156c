// Stands in for LaunchDarkly's Android SDK LDContext (outside code): the user flags are evaluated for, its key and attributes.
package com.launchdarkly.sdk;

import java.util.Collections;
import java.util.Map;

public final class LDContext {

    private final String key;
    private final Map<String, Object> attributes;

    public LDContext(String key, Map<String, Object> attributes) {
        this.key = key;
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public String getKey() {
        return key;
    }

    /**
     * Gives the raw object or null; the SDK's getValue returns an LDValue.
     */
    public Object getValue(String attribute) {
        return attributes.get(attribute);
    }
}
