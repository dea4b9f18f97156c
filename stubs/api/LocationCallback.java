// Stands in for Play services' remote call, run with the connected client and the task's completion source.
package api;

public interface LocationCallback {
    void reportLocation(Object client, Object source);
}
