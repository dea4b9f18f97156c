// Stands in for Hermes Intl's unitDisplay option.
package intl;

public enum UnitDisplay {
    SHORT,
    NARROW,
    LONG
}
