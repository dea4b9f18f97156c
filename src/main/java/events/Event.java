package events;

/** An event handed to a controller. */
public class Event {
}
