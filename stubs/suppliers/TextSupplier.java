// Stands in for a library's text supplier (outside code under an invented name): a string on demand.
package suppliers;

public interface TextSupplier {
    String get();
}
