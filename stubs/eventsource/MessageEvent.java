// Stands in for the event source's message event (the data of one server-sent event).
package eventsource;

public final class MessageEvent implements app.net.Message {
    public final String data;

    public MessageEvent(String data) {
        this.data = data;
    }
}
