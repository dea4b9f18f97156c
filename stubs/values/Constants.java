// Stands in for a library's constants: only the ones read.
package values;

public final class Constants {
    public static final Object INITIAL_STATE = new Object();

    private Constants() {
    }
}
