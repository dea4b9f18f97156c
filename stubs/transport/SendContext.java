// Stands in for the event transport's TransportContext as the sender sees it (outside code, shrunk).
package transport;

public class SendContext {
    public final priorities.PriorityLevel priority;

    public SendContext(priorities.PriorityLevel priority) {
        this.priority = priority;
    }

    public SendContext withPriority(priorities.PriorityLevel priority) {
        return new SendContext(priority);
    }
}
