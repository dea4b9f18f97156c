// Stands in for Firebase Sessions' EventGDTLogger (outside code, shrunk).
package oh;

public class EventLogger {
}
