// Stands in for a network library's result callback.
package reporting;

public interface Reporter {
    void onResult(boolean success, int status, Throwable error, byte[] body);
}
