package sdk.pendo.io.o5;

/** Pendo's predicate (its repackaged RxJava Predicate, shrunk name): whether a value passes. */
public interface j_2 {
    /**
     * Returns a primitive, so implementations answer true or false, never null.
     */
    boolean test(Object value);
}
