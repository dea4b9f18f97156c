// Stands in for the supplier (Guava's Supplier, shrunk) through which the media engine fork's default source factory loads each source factory.
package providers;

public interface LazyValue {
    Object get();
}
