// Stands in for LaunchDarkly's Android SDK built config (outside code, shrunk name of LDConfig): what LDConfig.Builder.build() gives.
package com.launchdarkly.sdk.android;

import java.util.Map;

public final class k0_2 extends LDConfig {

    k0_2(Map<String, Object> options) {
        super(options);
    }
}
