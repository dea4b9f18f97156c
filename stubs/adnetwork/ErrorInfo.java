// Stands in for Audience Network's AdError (outside code under an invented name): its message.
package adnetwork;

public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
