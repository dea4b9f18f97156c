// Stands in for the error code table the error mappers read (shrunk).
package crash;

public final class ErrorCodes {
    public static final Object DEFAULT = new ErrorCodes();

    private ErrorCodes() {
    }
}
