// Stands in for a one-value function (Guava's Function, shrunk).
package functions;

public interface Transform {
    Object apply(Object value);
}
