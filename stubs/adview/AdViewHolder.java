// Stands in for Meta Audience Network's ad view holder (outside code under an invented name): its listener.
package adview;

public class AdViewHolder {
    public Listener listener;

    public interface Listener {
        void notifyComplete();
    }
}
