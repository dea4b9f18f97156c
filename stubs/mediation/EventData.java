// Stands in for the Facebook mediation adapter's native ad mapper (outside code under an invented name).
package mediation;

public final class EventData {
}
