// Stands in for a library's supplier of a string.
package streams;

public interface Reader {
    String get();
}
