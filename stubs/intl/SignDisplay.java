// Stands in for Hermes Intl's signDisplay option.
package intl;

public enum SignDisplay {
    AUTO,
    ALWAYS,
    NEVER,
    EXCEPTZERO
}
