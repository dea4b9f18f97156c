// Stands in for React Native's UI operation interface (outside code, shrunk name).
package o9;

public interface UiOperation {
}
