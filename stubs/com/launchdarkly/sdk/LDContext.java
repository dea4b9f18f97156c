// Stands in for LaunchDarkly's evaluation context (a kind and a key).
package com.launchdarkly.sdk;

public final class LDContext {
    public final String key;

    private LDContext(String key) {
        this.key = key;
    }

    public static LDContext create(String key) {
        return new LDContext(key);
    }
}
