// Stands in for Kotlin's Lazy (outside code, shrunk).
package lazy;

public interface LazyValue {
    Object getValue();
}
