// Stands in for Play services' connection result status (outside code under an invented name): its code.
package status;

public final class StatusResult {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }
}
