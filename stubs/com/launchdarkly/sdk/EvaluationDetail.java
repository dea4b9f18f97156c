// Stands in for LaunchDarkly's EvaluationDetail (outside code, shrunk names): a flag's value with why it has it.
package com.launchdarkly.sdk;

public final class EvaluationDetail {
    private final Object value;
    public final EvaluationReason reason;

    public EvaluationDetail(Object value, EvaluationReason reason) {
        this.value = value;
        this.reason = reason;
    }

    /** getValue */
    public Object c() {
        return value;
    }
}
