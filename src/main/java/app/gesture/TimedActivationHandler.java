package app.gesture;

/** A handler activated when its delay runs out (TaskRunner kind 15). */
public class TimedActivationHandler extends GestureHandler {
}
