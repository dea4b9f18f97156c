// Stands in for LaunchDarkly's Android SDK EvaluationReason (outside code): why a flag evaluated to its value, with the members called.
package com.launchdarkly.sdk;

public final class EvaluationReason {

    public enum Kind { OFF, FALLTHROUGH, TARGET_MATCH, RULE_MATCH, PREREQUISITE_FAILED, ERROR }

    private final Kind kind;
    private final int ruleIndex;
    private final String ruleId;
    private final String prerequisiteKey;
    private final String errorKind;

    private EvaluationReason(Kind kind, int ruleIndex, String ruleId, String prerequisiteKey, String errorKind) {
        this.kind = kind;
        this.ruleIndex = ruleIndex;
        this.ruleId = ruleId;
        this.prerequisiteKey = prerequisiteKey;
        this.errorKind = errorKind;
    }

    public static EvaluationReason fallthrough() {
        return new EvaluationReason(Kind.FALLTHROUGH, -1, null, null, null);
    }

    public static EvaluationReason ruleMatch(int ruleIndex, String ruleId) {
        return new EvaluationReason(Kind.RULE_MATCH, ruleIndex, ruleId, null, null);
    }

    public static EvaluationReason prerequisiteFailed(String prerequisiteKey) {
        return new EvaluationReason(Kind.PREREQUISITE_FAILED, -1, null, prerequisiteKey, null);
    }

    /** An evaluation error, e.g. FLAG_NOT_FOUND or WRONG_TYPE. */
    public static EvaluationReason error(String errorKind) {
        return new EvaluationReason(Kind.ERROR, -1, null, null, errorKind);
    }

    public Kind getKind() {
        return kind;
    }

    public int getRuleIndex() {
        return ruleIndex;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getPrerequisiteKey() {
        return prerequisiteKey;
    }

    /**
     * Here a plain string, null unless the kind is ERROR; the real SDK returns an ErrorKind enum
     * value.
     */
    public String getErrorKind() {
        return errorKind;
    }
}
