package app.net;

/** A message the event source hands to ErrorHandler.onValueChanged. */
public interface Message {
}
