// Stands in for Firebase Sessions' SessionEvents (outside code, shrunk): the session event's JSON encoder.
package oh;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static final class Encoder {
        public String encode(Object value) {
            // Always {} here; Firebase Sessions writes the event's JSON.
            return "{}";
        }
    }
}
