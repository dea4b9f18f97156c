// Stands in for Fresco's CloseableReference under its shrunk package (outside code): hands on to the served fbcore class.
package h6;

public final class CloseableReference {
    private CloseableReference() {
    }

    /** closeSafely: closes the reference, nothing for null. */
    public static void q(com.facebook.common.references.CloseableReference<?> reference) {
        com.facebook.common.references.CloseableReference.closeSafely(reference);
    }
}
