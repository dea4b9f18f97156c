// Stands in for the media engine's source of a period event (the engine fork is outside code): the event's details, read when the event is sent.
package media;

public interface PlaybackEventSource {
    Object eventInfo();
}
