// Stands in for LaunchDarkly's Android SDK value type LDValue (outside code, shrunk names): a flag value of one JSON type, with the members called.
package com.launchdarkly.sdk;

import java.util.Objects;

public final class LDValue {

    private static final LDValue NULL = new LDValue(null);

    /**
     * Holds only null, String, Boolean or Double; the SDK's LDValue also holds arrays and objects.
     */
    private final Object value;

    private LDValue(Object value) {
        this.value = value;
    }

    /** A string value; null gives the null value. */
    public static LDValue k(String value) {
        return value == null ? NULL : new LDValue(value);
    }

    /** A number value, kept as a double; null gives the null value. */
    public static LDValue j(Double value) {
        return value == null ? NULL : new LDValue(value);
    }

    /** normalize: the value itself, the null value for null. */
    public static LDValue i(LDValue value) {
        return value == null ? NULL : value;
    }

    /** A boolean value; null gives the null value. */
    public static LDValue l(Boolean value) {
        return value == null ? NULL : new LDValue(value);
    }

    /** The boolean value, false for any other type. */
    public boolean a() {
        return value instanceof Boolean && (Boolean) value;
    }

    /** The number value, 0 for any other type. */
    public double b() {
        return value instanceof Double ? (Double) value : 0;
    }

    /** The string value, null for any other type. */
    public String o() {
        return value instanceof String ? (String) value : null;
    }

    /** Whether both values have the same JSON type (null counts as a type of its own). */
    public boolean sameType(LDValue other) {
        return value == null ? other.value == null : other.value != null && value.getClass() == other.value.getClass();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LDValue && Objects.equals(value, ((LDValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
