// Stands in for Fresco's CloseableReferenceLeakTracker (outside code under an invented name).
package tracking;

public class LeakTracker {
}
