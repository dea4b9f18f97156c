// Stands in for the event transport's ClientMetrics (outside code, shrunk): the dropped-event counts.
package bb;

public class HealthMetrics {
}
