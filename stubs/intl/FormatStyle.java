// Stands in for Hermes Intl's number format style option.
package intl;

public enum FormatStyle {
    DECIMAL,
    PERCENT,
    CURRENCY,
    UNIT
}
