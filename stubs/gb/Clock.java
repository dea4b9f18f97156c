// Stands in for the event transport's Clock (outside code, shrunk): a time in milliseconds.
package gb;

public interface Clock {
    long getTime();
}
