// Stands in for Play services' failure listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
