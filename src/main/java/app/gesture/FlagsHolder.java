package app.gesture;

/** A tap recognizer's handler; TaskRunner kind 16 fails it when its time runs out. */
public class FlagsHolder extends GestureHandler {
}
