// Stands in for Fresco's CloseableReference under its shrunk package (outside code).
package h6;

public final class CloseableReference {
}
