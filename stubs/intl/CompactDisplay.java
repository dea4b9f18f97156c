// Stands in for Hermes Intl's compactDisplay option.
package intl;

public enum CompactDisplay {
    SHORT,
    LONG
}
