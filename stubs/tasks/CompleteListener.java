// Stands in for Play services' completion listener.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
