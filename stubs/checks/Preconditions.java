// Stands in for the image pipeline's shrunk argument checks: hands on to Fresco's Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static void checkArgument(boolean expression) {
        com.facebook.common.internal.Preconditions.checkArgument(expression);
    }
}
