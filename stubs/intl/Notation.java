// Stands in for Hermes Intl's notation option.
package intl;

public enum Notation {
    STANDARD,
    SCIENTIFIC,
    ENGINEERING,
    COMPACT
}
