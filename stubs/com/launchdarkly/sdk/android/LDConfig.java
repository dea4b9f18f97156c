// Stands in for LaunchDarkly's Android SDK LDConfig and its Builder (outside code): keeps the options it is given, reaches no flag service.
package com.launchdarkly.sdk.android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LDConfig {

    private final Map<String, Object> options;

    LDConfig(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    /** The value set through the builder method of that name, or null. */
    public Object option(String name) {
        return options.get(name);
    }

    public static class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();

        public Builder mobileKey(String mobileKey) {
            options.put("mobileKey", mobileKey);
            return this;
        }

        public Builder disableBackgroundUpdating(boolean disable) {
            options.put("disableBackgroundUpdating", disable);
            return this;
        }

        public Builder offline(boolean offline) {
            options.put("offline", offline);
            return this;
        }

        public Builder evaluationReasons(boolean evaluationReasons) {
            options.put("evaluationReasons", evaluationReasons);
            return this;
        }

        public Builder maxCachedContexts(int maxCachedContexts) {
            options.put("maxCachedContexts", maxCachedContexts);
            return this;
        }

        public Builder diagnosticOptOut(boolean diagnosticOptOut) {
            options.put("diagnosticOptOut", diagnosticOptOut);
            return this;
        }

        /**
         * Kept as given; the real builder rejects duplicate keys or the primary key.
         */
        public Builder secondaryMobileKeys(Map<String, String> secondaryMobileKeys) {
            options.put("secondaryMobileKeys", secondaryMobileKeys);
            return this;
        }

        /**
         * Checks nothing and fills no defaults, unlike the real builder, so unset options read
         * back null.
         */
        public k0_2 build() {
            return new k0_2(options);
        }
    }
}
