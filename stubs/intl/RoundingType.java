// Stands in for Hermes Intl's rounding type (which digit options round a number).
package intl;

public enum RoundingType {
    SIGNIFICANT_DIGITS,
    FRACTION_DIGITS,
    COMPACT_ROUNDING
}
