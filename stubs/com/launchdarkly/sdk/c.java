// Stands in for LaunchDarkly's ContextKind as the app's shrunk SDK has it (outside code): the kind's name.
package com.launchdarkly.sdk;

public final class c {
    /** The kind's name, such as "user". */
    public final String f;

    public c(String name) {
        this.f = name;
    }
}
