// Stands in for Play services' listener notifier (outside code under an invented name): hands its value to a listener.
package listeners;

public interface Notifier {
    void sendLocations(Object target);
}
