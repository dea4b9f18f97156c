// Stands in for React Native's lifecycle trace log (outside code under an invented name).
package support;

public interface TraceLogger {
    void trace(String message);
}
