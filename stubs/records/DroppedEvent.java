// Stands in for the event transport's dropped-event record (outside code under an invented name).
package records;

import metrics.DropReason;

public final class DroppedEvent {
    public final long count;
    public final String transportContextId;
    public final DropReason reason;

    public DroppedEvent(long count, String transportContextId, DropReason reason) {
        this.count = count;
        this.transportContextId = transportContextId;
        this.reason = reason;
    }
}
