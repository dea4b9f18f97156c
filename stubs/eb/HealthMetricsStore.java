// Stands in for the event transport's client health metrics store interface (outside code, shrunk).
package eb;

public interface HealthMetricsStore {
}
