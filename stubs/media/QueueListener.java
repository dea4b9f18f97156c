// Stands in for the Cast SDK's media queue listener (outside code under an invented name).
package media;

public interface QueueListener {
    void onSequenceReset();
}
